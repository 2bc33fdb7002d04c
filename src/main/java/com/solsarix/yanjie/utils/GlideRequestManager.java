/*
 * Extends Glide's request manager so that the request builders it hands out are
 * ImageRequestBuilder and the option sets it stores are GlideRequestOptions. The base class's
 * asBitmap, asDrawable and load methods build their result through as, which is overridden here,
 * so each override can narrow its return type with a cast. as calls ImageRequestBuilder's
 * package-private constructor with the inherited glide and context.
 */
package com.solsarix.yanjie.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {
    public GlideRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle, @NonNull com.bumptech.glide.manager.RequestManagerTreeNode lifecycleMonitor, @NonNull Context context) {
        super(glide, lifecycle, lifecycleMonitor, context);
    }

    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        // Options of any other class are copied into a fresh GlideRequestOptions by apply, so the
        // base class always stores that subclass. Options that already have that type pass through
        // unchanged.
        if (!(requestOptions instanceof GlideRequestOptions)) {
            requestOptions = new GlideRequestOptions().apply(requestOptions);
        }
        super.setRequestOptions(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The inherited glide and context are passed to the builder unchanged.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The cast holds because the base asBitmap gets its builder from the overridden as. The
        // same holds for asDrawable and both load methods.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }
}
