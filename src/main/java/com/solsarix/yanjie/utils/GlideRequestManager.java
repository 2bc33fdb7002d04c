package com.solsarix.yanjie.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Request manager that hands out ImageRequestBuilder instances, so requests started from it keep
 * the subtype's chaining.
 */
public class GlideRequestManager extends com.bumptech.glide.h {
    public GlideRequestManager(@NonNull com.bumptech.glide.c_2 glide, @NonNull com.bumptech.glide.manager.h lifecycle, @NonNull com.bumptech.glide.manager.l lifecycleMonitor, @NonNull Context context) {
        super(glide, lifecycle, lifecycleMonitor, context);
    }

    @Override
    protected void w(@NonNull com.bumptech.glide.request.e requestOptions) {
        // Options of any other type are copied into a new GlideRequestOptions, so the base always
        // receives that subtype.
        if (!(requestOptions instanceof GlideRequestOptions)) {
            requestOptions = new GlideRequestOptions().a(requestOptions);
        }
        super.w(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> j(@NonNull Class<ResourceType> resourceClass) {
        // The inherited a and b are passed to the builder unchanged.
        return new ImageRequestBuilder<>(a, this, resourceClass, b);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> k() {
        return (ImageRequestBuilder<Bitmap>) super.k();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> l() {
        return (ImageRequestBuilder<Drawable>) super.l();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> q(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.q(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> r(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.r(string);
    }
}
