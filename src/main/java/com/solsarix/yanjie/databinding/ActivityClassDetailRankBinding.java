/*
 * Wraps the activity_class_detail_rank layout, whose root is a SmartRefreshLayout, in an object
 * with typed fields for its app bar, top bar, empty view, list, toolbar and two titles. inflate
 * builds the tree and passes its root to bind. bind finds eight children by ID and fails on the
 * first absent one. bind does not search for the refresh layout, since it reuses the root itself.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.EmptyLayout;

public final class ActivityClassDetailRankBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind passes the cast root in this position.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView poetryTitleText;

  @NonNull
  public final TextView topToolbarTitleText;

  /**
   * linearLayout and topTitleText are required by bind but not kept. Of the eleven views passed
   * in, the binding exposes the other nine.
   */
  private ActivityClassDetailRankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout topBar,
      @NonNull EmptyLayout emptyLayout, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView poetryTitleText,
      @NonNull TextView topTitleText, @NonNull TextView topToolbarTitleText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.topBar = topBar;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    // Assigning the root here means refreshing through refreshLayout acts on the whole screen's
    // root view.
    this.refreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.poetryTitleText = poetryTitleText;
    this.topToolbarTitleText = topToolbarTitleText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached, so bind receives the SmartRefreshLayout itself, never
    // the parent.
    View root = inflater.inflate(R.layout.activity_class_detail_rank, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailRankBinding bind(@NonNull View rootView) {
    int id;
    // Each null result exits the block with id set to the ID just tried, so the throw can name the
    // view that was not found.
    missingId: {
      id = R.id.appBar_detail_rank;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appbar_top;
      ConstraintLayout topBar = (ConstraintLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_detail_rank_top;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_class_detail_rank;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root is used directly. If the layout's root
      // is not a SmartRefreshLayout, this cast throws ClassCastException before the toolbar is
      // searched.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_detail_rank_poetry_title;
      TextView poetryTitleText = (TextView) rootView.findViewById(id);
      if (poetryTitleText == null) {
        break missingId;
      }

      // tv_detail_top_title must exist for bind to succeed, though no field exposes it afterward.
      id = R.id.tv_detail_top_title;
      TextView topTitleText = (TextView) rootView.findViewById(id);
      if (topTitleText == null) {
        break missingId;
      }

      id = R.id.tv_detail_top_toolbar_title;
      TextView topToolbarTitleText = (TextView) rootView.findViewById(id);
      if (topToolbarTitleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityClassDetailRankBinding((SmartRefreshLayout) rootView, appBarLayout, topBar,
          emptyLayout, linearLayout, recyclerView, smartRefreshLayout, toolbar, poetryTitleText,
          topTitleText, topToolbarTitleText);
    }
    // Reached only after a break. The message includes the qualified resource name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
