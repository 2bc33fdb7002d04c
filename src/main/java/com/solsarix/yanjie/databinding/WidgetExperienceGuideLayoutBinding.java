/*
 * Implements ViewBinding for a layout rooted in a FrameLayout; getRoot returns the stored root
 * field typed as FrameLayout, so callers need no cast.
 */
package com.solsarix.yanjie.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetExperienceGuideLayoutBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
