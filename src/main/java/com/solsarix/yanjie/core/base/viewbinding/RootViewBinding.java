/*
 * Wraps an already existing view as a ViewBinding; getRoot returns that same view without
 * inflating anything.
 */
package com.solsarix.yanjie.core.base.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RootViewBinding implements ViewBinding {
    public final View root;

    public RootViewBinding(View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
