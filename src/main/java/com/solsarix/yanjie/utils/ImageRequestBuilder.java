package com.solsarix.yanjie.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.a;

/**
 * Subtype of the base request builder whose overrides add no behaviour. Each one narrows the
 * return type so a chain of calls stays typed as ImageRequestBuilder.
 */
public class ImageRequestBuilder<TranscodeType> extends com.bumptech.glide.g<TranscodeType> implements Cloneable {
    /**
     * Package-private, so instances are created by GlideRequestManager.j in this package.
     */
    ImageRequestBuilder(@NonNull com.bumptech.glide.c_2 glide, @NonNull com.bumptech.glide.h requestManager,
                        @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> g(@NonNull com.bumptech.glide.load.engine.h diskCacheStrategy) {
        // The cast assumes the base returns a builder of this runtime type. Anything else fails
        // here with ClassCastException.
        return (ImageRequestBuilder<TranscodeType>) super.g(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> h(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> s0(@Nullable Object model) {
        // The base call's return value is dropped and this object is returned, so the caller keeps
        // chaining on the same instance.
        super.s0(model);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> t0(@Nullable String string) {
        super.t0(string);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> L() {
        return (ImageRequestBuilder<TranscodeType>) super.L();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> M() {
        return (ImageRequestBuilder<TranscodeType>) super.M();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> N() {
        return (ImageRequestBuilder<TranscodeType>) super.N();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> Q(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.Q(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> R(@NonNull Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.R(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageRequestBuilder<TranscodeType> W(@NonNull com.bumptech.glide.load.d_2<Y> option,
                                                    @NonNull Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.W(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> X(@NonNull com.bumptech.glide.load.c_2 transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.X(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> Y(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The range annotation is only a lint hint. Nothing here rejects a multiplier outside 0.0
        // to 1.0 at runtime.
        return (ImageRequestBuilder<TranscodeType>) super.Y(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> Z(boolean useAnimationPool) {
        return (ImageRequestBuilder<TranscodeType>) super.Z(useAnimationPool);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a0(@NonNull com.bumptech.glide.load.h<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.a0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> e0(boolean skipMemoryCache) {
        return (ImageRequestBuilder<TranscodeType>) super.e0(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> f0(@Nullable com.bumptech.glide.request.d_2<TranscodeType> listener) {
        // As in s0, the listener goes to the base and this same instance is returned.
        super.f0(listener);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull a<?> other) {
        return (ImageRequestBuilder<TranscodeType>) super.a(other);
    }

    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        // Narrowed so a copied builder can be configured further without a cast at the call site.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> e(@NonNull Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.e(resourceClass);
    }
}
