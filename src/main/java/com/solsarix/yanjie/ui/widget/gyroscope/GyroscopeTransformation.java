package com.solsarix.yanjie.ui.widget.gyroscope;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales the image, keeping its shape, so that it just covers width x height pixels. The part
 * wider than width is what GyroscopeImageView pans over.
 */
public class GyroscopeTransformation extends BitmapTransformation {
    private static final String ID = "com.solsarix.yanjie.ui.widget.gyroscope.GyroscopeTransformation";
    private final int width;
    private final int height;

    public GyroscopeTransformation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        float scale = Math.max((float) width / toTransform.getWidth(), (float) height / toTransform.getHeight());
        int scaledWidth = Math.max(1, Math.round(toTransform.getWidth() * scale));
        int scaledHeight = Math.max(1, Math.round(toTransform.getHeight() * scale));
        if (scaledWidth == toTransform.getWidth() && scaledHeight == toTransform.getHeight()) {
            return toTransform;
        }
        return Bitmap.createScaledBitmap(toTransform, scaledWidth, scaledHeight, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GyroscopeTransformation && ((GyroscopeTransformation) o).width == width
                && ((GyroscopeTransformation) o).height == height;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + width * 31 + height;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array());
    }
}
