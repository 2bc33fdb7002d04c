/*
 * Binds the activity_order_detail_buy layout: a ConstraintLayout Group, VIP icon and text views,
 * address, name, real-pay and submit text views, and a toolbar. bind resolves sixteen children in
 * a fixed order and exposes eleven of them as public final fields. The arrow image, the two line
 * Views, the toolbar title and the instructions value TextView must also exist, but no field keeps
 * them. The inflate overloads build the tree from the layout and go through bind, so a binding is
 * produced only after every lookup succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityOrderDetailBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * changing this field's visibility shows or hides those views together.
   */
  @NonNull
  public final Group groupOrderDetailBuyAddress;

  @NonNull
  public final ImageView ivOrderDetailBuyVipIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrderDetailBuyAddress;

  @NonNull
  public final TextView tvOrderDetailBuyAddressTips;

  @NonNull
  public final TextView tvOrderDetailBuyName;

  @NonNull
  public final TextView tvOrderDetailBuyRealpay;

  @NonNull
  public final TextView tvOrderDetailBuySubmit;

  @NonNull
  public final TextView tvOrderDetailBuyVipDesc;

  @NonNull
  public final TextView tvOrderDetailBuyVipMoney;

  @NonNull
  public final TextView tvOrderDetailBuyVipTitle;

  /**
   * Private, so bind is the only caller; it receives all sixteen views but stores eleven.
   */
  private ActivityOrderDetailBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupOrderDetailBuyAddress, @NonNull ImageView ivOrderDetailBuyArrow,
      @NonNull ImageView ivOrderDetailBuyVipIcon, @NonNull View lineOrderDetailBuyAddress,
      @NonNull View lineOrderDetailBuyVip, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvOrderDetailBuyAddress,
      @NonNull TextView tvOrderDetailBuyAddressTips,
      @NonNull TextView tvOrderDetailBuyInstructionsValue, @NonNull TextView tvOrderDetailBuyName,
      @NonNull TextView tvOrderDetailBuyRealpay, @NonNull TextView tvOrderDetailBuySubmit,
      @NonNull TextView tvOrderDetailBuyVipDesc, @NonNull TextView tvOrderDetailBuyVipMoney,
      @NonNull TextView tvOrderDetailBuyVipTitle) {
    this.rootView = rootView;
    this.groupOrderDetailBuyAddress = groupOrderDetailBuyAddress;
    this.ivOrderDetailBuyVipIcon = ivOrderDetailBuyVipIcon;
    this.toolbar = toolbar;
    this.tvOrderDetailBuyAddress = tvOrderDetailBuyAddress;
    this.tvOrderDetailBuyAddressTips = tvOrderDetailBuyAddressTips;
    this.tvOrderDetailBuyName = tvOrderDetailBuyName;
    this.tvOrderDetailBuyRealpay = tvOrderDetailBuyRealpay;
    this.tvOrderDetailBuySubmit = tvOrderDetailBuySubmit;
    this.tvOrderDetailBuyVipDesc = tvOrderDetailBuyVipDesc;
    this.tvOrderDetailBuyVipMoney = tvOrderDetailBuyVipMoney;
    this.tvOrderDetailBuyVipTitle = tvOrderDetailBuyVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while
    // leaving attachment to the flag check below.
    View root = inflater.inflate(R.layout.activity_order_detail_buy, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBuyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The Group is found with findViewById like any other child because it is a View in the
      // hierarchy; a layout missing it fails before anything else is checked.
      id = R.id.group_order_detail_buy_address;
      Group groupOrderDetailBuyAddress = rootView.findViewById(id);
      if (groupOrderDetailBuyAddress == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_buy_arrow;
      ImageView ivOrderDetailBuyArrow = rootView.findViewById(id);
      if (ivOrderDetailBuyArrow == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_buy_vip_icon;
      ImageView ivOrderDetailBuyVipIcon = rootView.findViewById(id);
      if (ivOrderDetailBuyVipIcon == null) {
        break missingId;
      }

      // Both line lookups are typed as plain View, so any view class carrying these ids passes.
      id = R.id.line_order_detail_buy_address;
      View lineOrderDetailBuyAddress = rootView.findViewById(id);
      if (lineOrderDetailBuyAddress == null) {
        break missingId;
      }

      id = R.id.line_order_detail_buy_vip;
      View lineOrderDetailBuyVip = rootView.findViewById(id);
      if (lineOrderDetailBuyVip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_title must resolve even though no field exposes it; dropping it from the layout
      // makes bind throw with its name.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_buy_address;
      TextView tvOrderDetailBuyAddress = rootView.findViewById(id);
      if (tvOrderDetailBuyAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_buy_address_tips;
      TextView tvOrderDetailBuyAddressTips = rootView.findViewById(id);
      if (tvOrderDetailBuyAddressTips == null) {
        break missingId;
      }

      // The instructions value view has no field either, yet it is required like the rest; its
      // absence stops the lookups before the name, real-pay and submit views are tried.
      id = R.id.tv_order_detail_buy_instructions_value;
      TextView tvOrderDetailBuyInstructionsValue = rootView.findViewById(id);
      if (tvOrderDetailBuyInstructionsValue == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_buy_name;
      TextView tvOrderDetailBuyName = rootView.findViewById(id);
      if (tvOrderDetailBuyName == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_buy_realpay;
      TextView tvOrderDetailBuyRealpay = rootView.findViewById(id);
      if (tvOrderDetailBuyRealpay == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_buy_submit;
      TextView tvOrderDetailBuySubmit = rootView.findViewById(id);
      if (tvOrderDetailBuySubmit == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_buy_vip_desc;
      TextView tvOrderDetailBuyVipDesc = rootView.findViewById(id);
      if (tvOrderDetailBuyVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_buy_vip_money;
      TextView tvOrderDetailBuyVipMoney = rootView.findViewById(id);
      if (tvOrderDetailBuyVipMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_buy_vip_title;
      TextView tvOrderDetailBuyVipTitle = rootView.findViewById(id);
      if (tvOrderDetailBuyVipTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityOrderDetailBuyBinding((ConstraintLayout) rootView,
          groupOrderDetailBuyAddress, ivOrderDetailBuyArrow, ivOrderDetailBuyVipIcon,
          lineOrderDetailBuyAddress, lineOrderDetailBuyVip, toolbar, toolbarTitle,
          tvOrderDetailBuyAddress, tvOrderDetailBuyAddressTips, tvOrderDetailBuyInstructionsValue,
          tvOrderDetailBuyName, tvOrderDetailBuyRealpay, tvOrderDetailBuySubmit,
          tvOrderDetailBuyVipDesc, tvOrderDetailBuyVipMoney, tvOrderDetailBuyVipTitle);
    }
    // Example: if tv_order_detail_buy_submit and tv_order_detail_buy_vip_title were both absent,
    // lookups stop at the submit id, so the message names it and the vip title is never queried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
