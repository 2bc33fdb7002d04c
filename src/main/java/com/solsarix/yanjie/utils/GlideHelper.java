/*
 * Gives callers the application's GlideRequestManager by casting the manager that Glide.with
 * returns for a context.
 */
package com.solsarix.yanjie.utils;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideHelper {

    @NonNull
    public static GlideRequestManager getGlideRequests(@NonNull Context context) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(context);
    }
}
