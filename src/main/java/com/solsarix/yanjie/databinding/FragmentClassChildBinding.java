/*
 * Exposes a layout whose root is a SmartRefreshLayout through getRoot, which returns the private
 * rootView field; it has no child lookups.
 */
package com.solsarix.yanjie.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentClassChildBinding implements ViewBinding {
  @NonNull
  private SmartRefreshLayout rootView;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
