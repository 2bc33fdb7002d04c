/*
 * Implements ViewBinding for a layout rooted in a LinearLayout; getRoot returns the stored root
 * field typed as LinearLayout, so callers need no cast.
 */
package com.solsarix.yanjie.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWithdrawTypeBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
