/*
 * Binds the views of the activity_goods_detail layout into one object, so callers reach them
 * through typed fields rather than repeated lookups. Both inflate overloads build the view tree
 * from the layout and pass its root to bind. Code that already holds an inflated tree calls bind
 * directly. bind checks every required id under the root in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view found under tv_exchange. The other text fields follow the same pattern with the
   * tv_ prefix dropped, e.g. historyPriceText comes from tv_goods_history_price.
   */
  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final TextView historyPriceText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsPointText;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final TextView lookLaterText;

  @NonNull
  public final WebView webContent;

  @NonNull
  public final NestedScrollView webScrollView;

  /**
   * Arguments arrive in bind's lookup order, which is alphabetical by id. Most of them are
   * TextViews, so swapping two in bind's call would still compile and leave a field pointing at
   * the wrong view.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull View center, @NonNull ConstraintLayout layoutBottom, @NonNull View line,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenterTitle, @NonNull TextView tvExchange,
      @NonNull TextView tvGoodsHistoryPrice, @NonNull TextView tvGoodsIntroduce,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPoint, @NonNull TextView tvIndicator,
      @NonNull TextView tvLookLater, @NonNull View vLeftTag, @NonNull WebView webContent,
      @NonNull NestedScrollView webScrollView) {
    this.rootView = rootView;
    this.banner = banner;
    this.toolbar = toolbar;
    this.exchangeText = tvExchange;
    this.historyPriceText = tvGoodsHistoryPrice;
    this.goodsNameText = tvGoodsName;
    this.goodsPointText = tvGoodsPoint;
    this.indicatorText = tvIndicator;
    this.lookLaterText = tvLookLater;
    this.webContent = webContent;
    this.webScrollView = webScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can build LayoutParams for that
    // parent type while still returning the layout root itself, which bind needs. Attaching here
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that flag needs a non-null parent or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the required views may sit at any
   * depth. A view of the wrong class under one of these ids throws ClassCastException at its
   * assignment instead of the missing-view error.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves the block with id still set to the failing lookup. Only a pass with every
    // view present reaches the return inside.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Views with no field, such as center, layout_bottom, line and v_left_tag, are still
      // required, so dropping one from the layout makes bind throw.
      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_goods_history_price;
      TextView tvGoodsHistoryPrice = rootView.findViewById(id);
      if (tvGoodsHistoryPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_introduce;
      TextView tvGoodsIntroduce = rootView.findViewById(id);
      if (tvGoodsIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_point;
      TextView tvGoodsPoint = rootView.findViewById(id);
      if (tvGoodsPoint == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_look_later;
      TextView tvLookLater = rootView.findViewById(id);
      if (tvLookLater == null) {
        break missingId;
      }

      id = R.id.v_left_tag;
      View vLeftTag = rootView.findViewById(id);
      if (vLeftTag == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      id = R.id.web_scrollView;
      NestedScrollView webScrollView = rootView.findViewById(id);
      if (webScrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Another container holding these
      // ids passes every lookup and then throws ClassCastException here.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, banner, center,
          layoutBottom, line, toolbar, tvCenterTitle, tvExchange, tvGoodsHistoryPrice,
          tvGoodsIntroduce, tvGoodsName, tvGoodsPoint, tvIndicator, tvLookLater, vLeftTag,
          webContent, webScrollView);
    }
    // Reached only through a break. getResourceName turns the int back into its package:type/entry
    // name, so a missing tv_look_later gives a message ending in id/tv_look_later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
