package com.solsarix.yanjie.utils;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideHelper {

    @NonNull
    public static GlideRequests getGlideRequests(@NonNull Context context) {
        // Glide's annotation processor makes GlideRequests from SimpleGlide, and its generated
        // GeneratedAppGlideModuleImpl has Glide.with hand out GlideRequests.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }
}
