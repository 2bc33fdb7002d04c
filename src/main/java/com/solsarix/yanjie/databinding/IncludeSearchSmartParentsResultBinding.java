/*
 * Binding exposing just the root of a layout rooted in a LinearLayoutCompat; getRoot returns the
 * stored rootView field.
 */
package com.solsarix.yanjie.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class IncludeSearchSmartParentsResultBinding implements ViewBinding {
  @NonNull
  private LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
