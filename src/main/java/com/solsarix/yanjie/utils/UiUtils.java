package com.solsarix.yanjie.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solsarix.yanjie.App;

public class UiUtils {

    /**
     * Same as dipToPixels.
     */
    public static int dipToPx(int dip) {
        return dipToPixels(dip);
    }

    public static int dipToPixels(int dip) {
        final float SCALE = App.getAppContext().getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest for positive values: 5dp at density 1.5 is 7.5 + 0.5,
        // giving 8px. Negative values still truncate toward zero.
        return (int) (dip * SCALE + 0.5f);
    }

    @SuppressWarnings("deprecation")
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width of the default display in pixels.
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing unless there is a focused view attached to a window.
        if (imm.isActive() && context.getCurrentFocus() != null) {
            if (context.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Determines if the touch point lies outside the given EditText
     *
     * @param view  - View object to compare
     * @param event - touch event to compare
     * @return true if the touch is outside the EditText, false otherwise or if view is not an EditText
     */
    public static boolean isTouchOutsideView(View view, MotionEvent event) {
        //鼠标按下坐标
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Bounds are exclusive, so a touch exactly on an edge counts as outside. Both sides
            // use raw screen coordinates.
            return !(event.getRawX() > left && event.getRawX() < right &&
                    event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }
}
