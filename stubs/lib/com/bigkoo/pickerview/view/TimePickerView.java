// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): one wheel per field
// chosen by setType (year, month, day, hour, minute, second), kept inside the range date; the head is
// the app's custom layout (given to its CustomListener) or a 取消/确定 title bar. returnData() reports
// the date on the wheels to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new Calendar.Builder().setDate(1900, 0, 1).build();
        end = options.endDate != null ? options.endDate : new Calendar.Builder().setDate(2100, 11, 31).build();
        if (options.date != null) current.setTimeInMillis(options.date.getTimeInMillis());
        LinearLayout row = wheelRow();
        for (int i = 0; i < 6; i++) {
            if (options.type.length > i && options.type[i]) {
                wheels[i] = wheel(row, options.timeLabels[i]);
                wheels[i].setOnValueChangedListener((p, old, now) -> onWheelChanged());
            }
        }
        View head;
        if (options.layoutRes != 0) {
            head = LayoutInflater.from(context).inflate(options.layoutRes, row, false);
            if (options.customListener != null) options.customListener.customLayout(head);
        } else {
            head = titleBar(v -> {
                returnData();
                dismiss();
            });
        }
        initDialog(contentRoot(head, row));
        refresh();
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }

    private void onWheelChanged() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = wheels[i] == null ? current.get(FIELDS[i]) : wheels[i].getValue() - (i == 1 ? 1 : 0);
        }
        Calendar c = (Calendar) current.clone();
        c.set(v[0], v[1], 1);
        v[2] = Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(v[0], v[1], v[2], v[3], v[4], v[5]);
        current.setTimeInMillis(c.getTimeInMillis());
        refresh();
    }

    /** Keeps the date inside the range and shows it on the wheels. */
    private void refresh() {
        if (current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {end.get(Calendar.YEAR), 12, current.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setMinValue(min[i]);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setValue(current.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }
}
