/*
 * Implements ViewBinding for a layout whose root is a CardView; getRoot returns the stored root
 * field with that type, so callers need no cast.
 */
package com.solsarix.yanjie.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemPointsMallBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
