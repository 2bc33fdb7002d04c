package com.solsarix.yanjie.utils;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request options of this application; the overrides narrow the return type to this class.
 */
public final class GlideRequestOptions extends com.bumptech.glide.request.e implements
        Cloneable {

    /**
     * Each override only narrows the return type so chained calls keep this class. Behaviour comes
     * from the superclass, and each cast needs the superclass to return an instance of this class.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Z(boolean flag) {
        return (GlideRequestOptions) super.Z(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a0(@NonNull com.bumptech.glide.load.h<Bitmap> transformation) {
        return (GlideRequestOptions) super.a0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions e0(boolean skip) {
        return (GlideRequestOptions) super.e0(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull com.bumptech.glide.request.a<?> other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * Suppressing CheckResult keeps lint from flagging the super.clone call whose result is cast
     * and returned.
     */
    @Override
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions e(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions g(@NonNull com.bumptech.glide.load.engine.h strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions h(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    @NonNull
    public GlideRequestOptions K() {
        // Unlike the other overrides, this discards the superclass result and returns this, which
        // is only correct if the superclass changes this instance in place.
        super.K();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Q(int width, int height) {
        return (GlideRequestOptions) super.Q(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions R(@NonNull Priority priority) {
        return (GlideRequestOptions) super.R(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions W(@NonNull com.bumptech.glide.load.d_2<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.W(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions X(@NonNull com.bumptech.glide.load.c_2 signature) {
        return (GlideRequestOptions) super.X(signature);
    }

    /**
     * The sizeMultiplier is annotated as 0 to 1 inclusive, so lint flags constants outside that
     * range.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Y(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideRequestOptions) super.Y(sizeMultiplier);
    }
}
