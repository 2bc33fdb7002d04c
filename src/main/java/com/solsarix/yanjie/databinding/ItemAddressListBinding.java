/*
 * Binding that exposes only its MaterialCardView root through getRoot, with no fields for child
 * views.
 */
package com.solsarix.yanjie.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
