/*
 * Binding whose only public member, getRoot, returns the stored ConstraintLayout root; no child
 * view fields exist here.
 */
package com.solsarix.yanjie.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCouponsUseBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
