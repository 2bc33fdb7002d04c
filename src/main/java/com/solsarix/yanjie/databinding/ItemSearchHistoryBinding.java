/*
 * Implements ViewBinding for a layout whose root is a single TextView; getRoot returns that stored
 * TextView with its concrete type.
 */
package com.solsarix.yanjie.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

}
