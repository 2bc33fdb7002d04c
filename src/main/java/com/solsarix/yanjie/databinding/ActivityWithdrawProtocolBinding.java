/*
 * Wraps activity_withdraw_protocol, a CoordinatorLayout tree, and keeps its Toolbar and WebView in
 * fields. bind requires four views, checked in this order: an AppBarLayout, a CardView, the
 * Toolbar and the WebView. It throws naming the first absent id. inflate simply feeds a freshly
 * inflated root into bind.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solsarix.yanjie.R;

public final class ActivityWithdrawProtocolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webContent;

  private ActivityWithdrawProtocolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cardView, @NonNull Toolbar toolbar,
      @NonNull WebView webContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawProtocolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every lookup here is mandatory. Dropping any of the four ids from the layout, appBar and
      // card_view included, makes bind throw.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // R.id.toolbar is also used by the other toolbar layouts. findViewById searches only
      // rootView and its descendants, so the match here always comes from this tree.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout to match getRoot's return type. A different root
      // class throws ClassCastException.
      return new ActivityWithdrawProtocolBinding((CoordinatorLayout) rootView, appBar, cardView,
          toolbar, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
