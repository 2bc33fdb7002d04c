/*
 * Binding exposing just the ConstraintLayout root of its layout through getRoot, without any child
 * view fields.
 */
package com.solsarix.yanjie.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemErrorlistTabBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
