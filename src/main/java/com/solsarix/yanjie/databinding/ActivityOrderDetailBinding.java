/*
 * Binds the activity_order_detail layout, whose root ConstraintLayout contains a card, an order
 * icon, a toolbar and title and value text pairs for goods status, creation time, finish time and
 * order sn. bind requires all eleven children to be present but keeps only the toolbar and four
 * text views as public fields. The card, the icon and the four title text views must exist for
 * bind to succeed, yet no field exposes them. inflate creates the tree from the layout resource
 * and defers to bind, so both entry paths share the same checks.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderFinishTime;

  @NonNull
  public final TextView tvOrderSn;

  /**
   * Private, so bind is the only caller and every argument has passed its null check; only five of
   * the eleven views are stored.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivOrderIcon, @NonNull Toolbar toolbar,
      @NonNull TextView tvGoodsStatus, @NonNull TextView tvGoodsStatusTitle,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderCreateTimeTitle,
      @NonNull TextView tvOrderFinishTime, @NonNull TextView tvOrderFinishTimeTitle,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderSnTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvOrderSn = tvOrderSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the returned view, so bind can
    // cast it directly.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // card_view is checked first, so a layout missing it fails before any other id is tried.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_order_icon;
      ImageView ivOrderIcon = rootView.findViewById(id);
      if (ivOrderIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = rootView.findViewById(id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_status_title;
      TextView tvGoodsStatusTitle = rootView.findViewById(id);
      if (tvGoodsStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = rootView.findViewById(id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time_title;
      TextView tvOrderCreateTimeTitle = rootView.findViewById(id);
      if (tvOrderCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time;
      TextView tvOrderFinishTime = rootView.findViewById(id);
      if (tvOrderFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time_title;
      TextView tvOrderFinishTimeTitle = rootView.findViewById(id);
      if (tvOrderFinishTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      // tv_order_sn_title is the last check; it has no field, yet it still has to resolve or bind
      // throws with its name.
      id = R.id.tv_order_sn_title;
      TextView tvOrderSnTitle = rootView.findViewById(id);
      if (tvOrderSnTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, cardView, ivOrderIcon,
          toolbar, tvGoodsStatus, tvGoodsStatusTitle, tvOrderCreateTime, tvOrderCreateTimeTitle,
          tvOrderFinishTime, tvOrderFinishTimeTitle, tvOrderSn, tvOrderSnTitle);
    }
    // Example: a tree lacking both tv_order_create_time and tv_order_sn stops at the create-time
    // lookup, so only that id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
