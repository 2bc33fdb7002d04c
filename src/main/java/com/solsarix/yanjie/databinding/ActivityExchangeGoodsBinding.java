/*
 * Wraps the exchange-goods screen's view tree so callers reach its child views through typed final
 * fields instead of repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which pass the new root to bind, or hands an already inflated root straight to
 * bind. bind resolves every required ID in a fixed order and builds an instance only when all of
 * them are present. The first absent ID stops the lookups and is reported by its resource name in
 * a NullPointerException. An instance holds only view references and keeps no other state.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solsarix.yanjie.R;

public final class ActivityExchangeGoodsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final CheckBox cbDefaultAddressCheck;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once;
   * the same holds for groupEmptyAddress below.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupEmptyAddress;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvCostGoodsPoints;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGoodsIntroduce;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumTotal;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so instances come only from bind, which passes the views in its lookup order and has
   * already checked each one for null.
   */
  private ActivityExchangeGoodsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout addressLayout, @NonNull CheckBox cbDefaultAddressCheck,
      @NonNull Group groupAddress, @NonNull Group groupEmptyAddress, @NonNull ImageView ivGoodsPic,
      @NonNull ImageView ivNumAdd, @NonNull ImageView ivSelectAddress,
      @NonNull LinearLayout layoutBottom, @NonNull View line, @NonNull MaterialCardView mcvAddress,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvAddAddress,
      @NonNull TextView tvAvatarName, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCostGoodsPoints, @NonNull TextView tvDefaultAddress,
      @NonNull TextView tvDeliveryMethod, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvDeliveryTimeTitle, @NonNull TextView tvExchange,
      @NonNull TextView tvExpressFreeShipping, @NonNull TextView tvGoodsIntroduce,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNumTotal,
      @NonNull TextView tvOrdinaryDelivery, @NonNull TextView tvPhone,
      @NonNull TextView tvTipsNoAddress, @NonNull TextView tvUserName) {
    this.rootView = root;
    this.addressLayout = addressLayout;
    this.cbDefaultAddressCheck = cbDefaultAddressCheck;
    this.groupAddress = groupAddress;
    this.groupEmptyAddress = groupEmptyAddress;
    this.ivGoodsPic = ivGoodsPic;
    this.toolbar = toolbar;
    this.tvAddAddress = tvAddAddress;
    this.tvAvatarName = tvAvatarName;
    this.tvCostGoodsPoints = tvCostGoodsPoints;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvExchange = tvExchange;
    this.tvGoodsIntroduce = tvGoodsIntroduce;
    this.tvGoodsName = tvGoodsName;
    this.tvNumTotal = tvNumTotal;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not a copy, so this is the view to place on screen or in a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with true would return the parent rather than
    // the new root; passing parent still lets the inflater build layout parameters from it.
    View root = inflater.inflate(R.layout.activity_exchange_goods, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before binding, so if a lookup fails the root is already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeGoodsBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Each break leaves this labeled block and skips the constructor call, falling through to the
    // error path; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.addressLayout;
      // findViewById checks the root itself and all its descendants; if the found view is not the
      // declared type, the assignment throws ClassCastException.
      ConstraintLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.cb_default_address_check;
      CheckBox cbDefaultAddressCheck = rootView.findViewById(id);
      if (cbDefaultAddressCheck == null) {
        break missingId;
      }

      id = R.id.group_address;
      Group groupAddress = rootView.findViewById(id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.group_empty_address;
      Group groupEmptyAddress = rootView.findViewById(id);
      if (groupEmptyAddress == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_num_add;
      ImageView ivNumAdd = rootView.findViewById(id);
      if (ivNumAdd == null) {
        break missingId;
      }

      id = R.id.iv_select_address;
      ImageView ivSelectAddress = rootView.findViewById(id);
      if (ivSelectAddress == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mcv_address;
      MaterialCardView mcvAddress = rootView.findViewById(id);
      if (mcvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_avatar_name;
      TextView tvAvatarName = rootView.findViewById(id);
      if (tvAvatarName == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_cost_goods_points;
      TextView tvCostGoodsPoints = rootView.findViewById(id);
      if (tvCostGoodsPoints == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      TextView tvDefaultAddress = rootView.findViewById(id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_method;
      TextView tvDeliveryMethod = rootView.findViewById(id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time_title;
      TextView tvDeliveryTimeTitle = rootView.findViewById(id);
      if (tvDeliveryTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_express_free_shipping;
      TextView tvExpressFreeShipping = rootView.findViewById(id);
      if (tvExpressFreeShipping == null) {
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

      id = R.id.tv_num_total;
      TextView tvNumTotal = rootView.findViewById(id);
      if (tvNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_ordinary_delivery;
      TextView tvOrdinaryDelivery = rootView.findViewById(id);
      if (tvOrdinaryDelivery == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips_no_address;
      TextView tvTipsNoAddress = rootView.findViewById(id);
      if (tvTipsNoAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type fails here
      // with ClassCastException, but only after every lookup has passed.
      return new ActivityExchangeGoodsBinding((ConstraintLayout) rootView, addressLayout,
          cbDefaultAddressCheck, groupAddress, groupEmptyAddress, ivGoodsPic, ivNumAdd,
          ivSelectAddress, layoutBottom, line, mcvAddress, toolbar, toolbarTitle, tvAddAddress,
          tvAvatarName, tvBuyNum, tvCostGoodsPoints, tvDefaultAddress, tvDeliveryMethod,
          tvDeliveryTime, tvDeliveryTimeTitle, tvExchange, tvExpressFreeShipping, tvGoodsIntroduce,
          tvGoodsName, tvNumTotal, tvOrdinaryDelivery, tvPhone, tvTipsNoAddress, tvUserName);
    }
    // Example: if every lookup up to tv_ordinary_delivery succeeds but tv_phone is absent, id is
    // R.id.tv_phone and getResourceName gives the full package:type/entry form,
    // com.solsarix.yanjie:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing one never run, so when several views are absent only the first one
    // in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
