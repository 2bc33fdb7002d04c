/*
 * Binding that exposes only the root of a layout whose root view is a RecyclerView, through
 * getRoot.
 */
package com.solsarix.yanjie.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class IncludeSearchResultBinding implements ViewBinding {
  @NonNull
  private RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
