// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure): the values the
// builders collect and the picker views use.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;

    public String textContentTitle = "";
    public int textSizeContent = 18; // sp
    public int dividerColor = 0xFFD5D5D5;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textColorTitle = Color.BLACK;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int outSideColor = -1; // -1: the dialog's own dim
    public boolean cancelable = true;
    public boolean isDialog;

    // options picker
    public int option1, option2, option3;
    public boolean restoreItem;
    public boolean centerLabel = true;
    public String label1, label2, label3;

    // time picker: year, month, day, hours, minutes, seconds
    public boolean[] type = {true, true, true, false, false, false};
    public String[] timeLabels = new String[6];
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
