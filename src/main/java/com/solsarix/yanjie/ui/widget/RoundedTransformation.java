/*
 * Glide transformation that centre-crops the image to the requested size, then rounds its corners.
 * equals, hashCode and updateDiskCacheKey all depend on radius, so images with different radii are
 * cached apart.
 */
package com.solsarix.yanjie.ui.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to the target's size, centred, and rounds its corners by radius pixels.
 */
public class RoundedTransformation extends BitmapTransformation {
    private static final String ID = "com.solsarix.yanjie.ui.widget.RoundedTransformation";
    private final int radius;

    public RoundedTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are rounded on the final output size, not on the source
        // image.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations to build its memory-cache keys, so two instances with the
        // same radius are treated as the same transformation.
        return o instanceof RoundedTransformation && ((RoundedTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius is added as 4 big-endian bytes after the class id, giving each radius its own
        // disk-cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
