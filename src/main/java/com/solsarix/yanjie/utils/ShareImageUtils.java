package com.solsarix.yanjie.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Images to share: a snapshot of a view, saved to the gallery or to a file that another app reads.
 */
public class ShareImageUtils {

    public static Bitmap captureView(View view) {
        return BitmapUtils.toBitmap(view);
    }

    public static Uri saveToGallery(Activity activity, Bitmap bitmap) throws IOException {
        return BitmapUtils.saveBitmap(activity, bitmap);
    }

    /**
     * Writes the bitmap as a JPEG under that name in the app's external cache (its internal cache
     * when there is none); returns the path, or null when it can't be written.
     */
    public static String saveToCacheFile(Activity activity, Bitmap bitmap, String name) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
