/*
 * Static shortcuts for loading any model Glide accepts into an ImageView. Each call starts a
 * request bound to the given context. The methods differ only in the transformation they add:
 * none, center crop plus fixed rounded corners, a caller-given corner radius in dp, or a
 * RoundedTransformation. One variant sets the result as the view's background instead.
 */
package com.solsarix.yanjie.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsarix.yanjie.ui.widget.RoundedTransformation;

public class ImageLoader {
    public static void loadRoundedImage(Context context, Object resId, ImageView imageView) {
        // The centerCropTransform options are applied first. Then transform gets CenterCrop
        // followed by RoundedCorners, and these run in that order, so the corners are rounded on
        // the already cropped bitmap.
        com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.centerCropTransform();
        // The radius is a fixed 2 dp converted to pixels. loadRoundedImageWithRadius takes the radius as a
        // parameter instead.
        com.bumptech.glide.Glide.with(context).load(resId)
                .apply(options).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(UiUtils.dipToPixels(2))).into(imageView);
    }

    public static void loadImage(Context context, Object resId, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(resId).into(imageView);
    }

    public static void loadBackground(Context context, Object resId, final ImageView view) {
        // Goes through GlideHelper rather than Glide.with. The drawable is set as the view's
        // background, so its image content is left untouched.
        GlideHelper.getGlideRequests(context)
                .load(resId).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {

            // Only the success callback is overridden, so a failed load leaves the current
            // background as it is. SimpleTarget's no-argument form asks for the original image
            // size.
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }

    public static void loadTransformedImage(Context context, Object resId, ImageView imageView, int roundWidth) {
        // roundWidth is in dp and is converted to pixels before RoundedTransformation gets it.
        // bitmapTransform builds options that carry only that transformation.
        com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedTransformation(UiUtils.dipToPixels(roundWidth)));
        com.bumptech.glide.Glide.with(context).load(resId).apply(options).into(imageView);
    }

    public static void loadRoundedImageWithRadius(Context context, Object resId, ImageView imageView, int roundWidth) {
        // Unlike loadRoundedImage, no CenterCrop runs first, so the corners are rounded on the
        // bitmap as it was decoded for the view.
        com.bumptech.glide.Glide.with(context).load(resId)
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(UiUtils.dipToPixels(roundWidth))).into(imageView);
    }
}
