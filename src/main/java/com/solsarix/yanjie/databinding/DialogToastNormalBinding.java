/*
 * Exposes a dialog's ConstraintLayout root through getRoot, which returns the private rootView
 * field; it offers no child-view lookups.
 */
package com.solsarix.yanjie.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogToastNormalBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
