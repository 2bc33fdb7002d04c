/*
 * Implements ViewBinding for a layout whose root is a YcCardView; getRoot returns the stored root
 * field with that type, so callers need no cast.
 */
package com.solsarix.yanjie.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zyp.cardview.YcCardView;

public final class ItemTaskLayoutBinding implements ViewBinding {
    @NonNull
    private YcCardView rootView;


    @Override
    @NonNull
    public YcCardView getRoot() {
        return rootView;
    }

}
