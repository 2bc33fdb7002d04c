/*
 * Binds the common_rv layout. inflate builds the view tree and passes its root to bind. bind finds
 * the EmptyLayout, SmartRefreshLayout and RecyclerView by id and stores them, with the root, in
 * one immutable holder. If any of the three ids is absent, neither path returns a binding.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.EmptyLayout;

public final class CommonRvBinding implements ViewBinding {
  /**
   * Returned by getRoot, so callers get the root typed as FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshCommon;

  @NonNull
  public final RecyclerView rvCommon;

  private CommonRvBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull SmartRefreshLayout refreshCommon, @NonNull RecyclerView rvCommon) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshCommon = refreshCommon;
    this.rvCommon = rvCommon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRvBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first absent view. If
    // refresh_common is missing, rv_common is never searched and the message names refresh_common.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.refresh_common;
      SmartRefreshLayout refreshCommon = rootView.findViewById(id);
      if (refreshCommon == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = rootView.findViewById(id);
      if (rvCommon == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-id message.
      return new CommonRvBinding((FrameLayout) rootView, emptyLayout, refreshCommon, rvCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
