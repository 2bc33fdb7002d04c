package com.solsarix.yanjie.utils;

import android.content.Context;
import android.util.TypedValue;

import com.solsarix.yanjie.App;

/**
 * dp and sp to pixels. dp values are rounded to the nearest pixel like UiUtils.dipToPixels.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dip2px(App.getAppContext(), dp);
    }

    public static int dipToPixels(Context context, int dip) {
        return dip2px(context, dip);
    }

    public static float sizeToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
