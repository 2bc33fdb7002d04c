/*
 * Binding that exposes only the ConstraintLayout root of its layout through getRoot, with no
 * references to child views.
 */
package com.solsarix.yanjie.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemClassDetailBannerVrBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
