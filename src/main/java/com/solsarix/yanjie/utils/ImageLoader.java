package com.solsarix.yanjie.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsarix.yanjie.ui.widget.RoundedTransformation;

public class ImageLoader {
    public static void loadRoundedDefault(Context context, Object resId, ImageView imageView) {
        com.bumptech.glide.request.e options = com.bumptech.glide.request.e.g0();
        // The radius is a fixed 2 dp converted to pixels. loadRounded takes the radius as a
        // parameter instead.
        com.bumptech.glide.c_2.u(context).q(resId)
                .a0(new com.bumptech.glide.load.resource.bitmap.w(UiUtils.dipToPixels(2))).a(options).q0(imageView);
    }

    public static void load(Context context, Object resId, ImageView imageView) {
        com.bumptech.glide.c_2.u(context).q(resId).q0(imageView);
    }

    public static void loadAsBackground(Context context, Object resId, final ImageView view) {
        // Goes through GlideHelper rather than c_2.u. The drawable is set as the view's
        // background, so its image content is left untouched.
        GlideHelper.getGlideRequests(context)
                .q(resId).n0(new com.bumptech.glide.request.h.g<Drawable>() {

            @Override
            public void b(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.i.b<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }

    public static void loadWithTransformation(Context context, Object resId, ImageView imageView, int roundWidth) {
        // roundWidth is in dp and is converted to pixels before RoundedTransformation receives it.
        com.bumptech.glide.request.e options = com.bumptech.glide.request.e.f0(new RoundedTransformation(UiUtils.dipToPixels(roundWidth)));
        com.bumptech.glide.c_2.u(context).q(resId).a(options).q0(imageView);
    }

    public static void loadRounded(Context context, Object resId, ImageView imageView, int roundWidth) {
        com.bumptech.glide.c_2.u(context).q(resId)
                .a0(new com.bumptech.glide.load.resource.bitmap.w(UiUtils.dipToPixels(roundWidth))).q0(imageView);
    }
}
