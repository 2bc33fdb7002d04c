/*
 * Wraps an already inflated search bar whose root is a ConstraintLayout and exposes its EditText
 * and the ImageView with id iv_common_search_clear. There is no inflate here, and the private
 * constructor makes bind the only entry point.
 */
package com.solsarix.yanjie.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class CommonSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCommonSearch;

  @NonNull
  public final ImageView ivCommonSearchClear;

  private CommonSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonSearchRoot, @NonNull EditText etCommonSearch,
      @NonNull ImageView ivCommonSearchClear) {
    this.rootView = rootView;
    this.etCommonSearch = etCommonSearch;
    this.ivCommonSearchClear = ivCommonSearchClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when both child ids are present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Recording id before searching lets the code after the block name the first absent view. A
      // missing et_common_search stops the search before iv_common_search_clear is tried.
      id = R.id.et_common_search;
      EditText etCommonSearch = rootView.findViewById(id);
      if (etCommonSearch == null) {
        break missingId;
      }

      id = R.id.iv_common_search_clear;
      ImageView ivCommonSearchClear = rootView.findViewById(id);
      if (ivCommonSearchClear == null) {
        break missingId;
      }

      return new CommonSearchBinding(root, root, etCommonSearch, ivCommonSearchClear);
    }
    // getResourceName turns the numeric id into the resource's full name, ending in the id's
    // entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
