package com.solsarix.yanjie.utils;

import android.graphics.Bitmap;
import android.view.View;

public class ViewCaptureUtils {

    /**
     * A picture of the view as it is drawn now.
     */
    public static Bitmap captureView(View view) {
        return BitmapUtils.toBitmap(view);
    }
}
