/*
 * Binds the activity_goods_exchange_detail layout, whose root is a LinearLayout, into one object
 * holding typed references to its views. The inflate overloads build the tree from the layout and
 * hand its root to bind. bind requires forty ids under that root, checks them in a fixed order and
 * throws, naming the first one absent. The constructor then keeps the root plus one image, the
 * toolbar and nineteen text views, while the other views bind finds, such as the title labels and
 * lines, only have to be present. Every field is final, so a binding refers to the tree it was
 * built from.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityGoodsExchangeDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from iv_goods_pic, the only one of the four ImageViews bind finds that has a field.
   */
  @NonNull
  public final ImageView goodsPicture;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds tv_actual_payment, the value view. Its tv_actual_payment_title sibling is checked by
   * bind but kept in no field. The exchange time, order id and shipment fields below follow the
   * same value-not-title rule.
   */
  @NonNull
  public final TextView actualPaymentText;

  @NonNull
  public final TextView avatarNameText;

  @NonNull
  public final TextView confirmReceiptText;

  @NonNull
  public final TextView defaultAddressText;

  /**
   * Bound from the id spelled tv_dilivery_time, so a search for delivery in the layouts will not
   * find it.
   */
  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final TextView exchangeSuccessText;

  @NonNull
  public final TextView exchangeTimeText;

  @NonNull
  public final TextView goodsContentText;

  @NonNull
  public final TextView goodsCopyText;

  /**
   * Takes tv_goods_introduce; the field name drops the goods part of the id.
   */
  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView goodsNameText;

  /**
   * Bound from tv_order_cancle, spelled as in the layout.
   */
  @NonNull
  public final TextView orderCancelText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView prepareShipmentText;

  @NonNull
  public final TextView shipmentCompanyText;

  @NonNull
  public final TextView shipmentIdText;

  @NonNull
  public final TextView shipmentStatusText;

  @NonNull
  public final TextView userNameText;

  /**
   * Arguments come in bind's lookup order, which is alphabetical by id. Thirty-one of them are
   * TextViews, so swapping two in bind's call still compiles and silently points a field at the
   * wrong view.
   */
  private ActivityGoodsExchangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView ivGoodsPic, @NonNull ImageView ivGoodsShipment,
      @NonNull ImageView ivNumAdd, @NonNull ImageView ivTopBg, @NonNull View lineBottom,
      @NonNull View lineCenter, @NonNull View lineTop, @NonNull Toolbar toolbar,
      @NonNull TextView tvActualPayment, @NonNull TextView tvActualPaymentTitle,
      @NonNull TextView tvAvatarName, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvConfirmReceipt,
      @NonNull TextView tvDefaultAddress, @NonNull TextView tvDiliveryTime,
      @NonNull TextView tvDiliveryTimeTitle, @NonNull TextView tvExchangeSuccess,
      @NonNull TextView tvExchangeTime, @NonNull TextView tvExchangeTimeTitle,
      @NonNull TextView tvGoodsContent, @NonNull TextView tvGoodsCopy,
      @NonNull TextView tvGoodsIntroduce, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderCancle, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdTitle, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderStatusTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvPrepareShipment,
      @NonNull TextView tvShipmentCompany, @NonNull TextView tvShipmentCompanyTitle,
      @NonNull TextView tvShipmentId, @NonNull TextView tvShipmentIdTitle,
      @NonNull TextView tvShipmentStatus, @NonNull TextView tvShipmentStatusTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.goodsPicture = ivGoodsPic;
    this.toolbar = toolbar;
    this.actualPaymentText = tvActualPayment;
    this.avatarNameText = tvAvatarName;
    this.confirmReceiptText = tvConfirmReceipt;
    this.defaultAddressText = tvDefaultAddress;
    this.deliveryTimeText = tvDiliveryTime;
    this.exchangeSuccessText = tvExchangeSuccess;
    this.exchangeTimeText = tvExchangeTime;
    this.goodsContentText = tvGoodsContent;
    this.goodsCopyText = tvGoodsCopy;
    this.introduceText = tvGoodsIntroduce;
    this.goodsNameText = tvGoodsName;
    this.orderCancelText = tvOrderCancle;
    this.orderIdText = tvOrderId;
    this.phoneText = tvPhone;
    this.prepareShipmentText = tvPrepareShipment;
    this.shipmentCompanyText = tvShipmentCompany;
    this.shipmentIdText = tvShipmentId;
    this.shipmentStatusText = tvShipmentStatus;
    this.userNameText = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no LayoutParams for the root; the root gets them only
    // when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching LayoutParams. Attachment is left to
    // the next step so the returned view is the layout root bind expects, not parent.
    View root = inflater.inflate(R.layout.activity_goods_exchange_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // The root is already attached by now, so a missing id throws after parent has gained the
    // view.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all forty ids, because findViewById checks rootView and
   * its descendants. A view of another class under an id throws ClassCastException at that
   * assignment instead of the missing-view error.
   */
  @NonNull
  public static ActivityGoodsExchangeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when divider and tv_user_name are both absent the error
      // names divider. id is overwritten before each lookup.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      // iv_goods_shipment, iv_num_add and iv_top_bg have no field, yet a layout lacking any of
      // them fails to bind.
      id = R.id.iv_goods_shipment;
      ImageView ivGoodsShipment = rootView.findViewById(id);
      if (ivGoodsShipment == null) {
        break missingId;
      }

      id = R.id.iv_num_add;
      ImageView ivNumAdd = rootView.findViewById(id);
      if (ivNumAdd == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_center;
      View lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      // Other bindings look up the same toolbar id, but findViewById is scoped to rootView, so
      // this finds only the toolbar inside this tree.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_actual_payment;
      TextView tvActualPayment = rootView.findViewById(id);
      if (tvActualPayment == null) {
        break missingId;
      }

      // Each _title id is required alongside its value id, so removing only a title from the
      // layout still makes bind throw.
      id = R.id.tv_actual_payment_title;
      TextView tvActualPaymentTitle = rootView.findViewById(id);
      if (tvActualPaymentTitle == null) {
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

      id = R.id.tv_center_title;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receipt;
      TextView tvConfirmReceipt = rootView.findViewById(id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      TextView tvDefaultAddress = rootView.findViewById(id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      // The constant must match the layout's spelling, dilivery. An R.id entry exists only for ids
      // that some resource declares.
      id = R.id.tv_dilivery_time;
      TextView tvDiliveryTime = rootView.findViewById(id);
      if (tvDiliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_dilivery_time_title;
      TextView tvDiliveryTimeTitle = rootView.findViewById(id);
      if (tvDiliveryTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_success;
      TextView tvExchangeSuccess = rootView.findViewById(id);
      if (tvExchangeSuccess == null) {
        break missingId;
      }

      id = R.id.tv_exchange_time;
      TextView tvExchangeTime = rootView.findViewById(id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = R.id.tv_exchange_time_title;
      TextView tvExchangeTimeTitle = rootView.findViewById(id);
      if (tvExchangeTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_content;
      TextView tvGoodsContent = rootView.findViewById(id);
      if (tvGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_copy;
      TextView tvGoodsCopy = rootView.findViewById(id);
      if (tvGoodsCopy == null) {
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

      id = R.id.tv_order_cancle;
      TextView tvOrderCancle = rootView.findViewById(id);
      if (tvOrderCancle == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_title;
      TextView tvOrderIdTitle = rootView.findViewById(id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      // tv_order_info and tv_order_status have no field but are required all the same.
      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status_title;
      TextView tvOrderStatusTitle = rootView.findViewById(id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_prepare_shipment;
      TextView tvPrepareShipment = rootView.findViewById(id);
      if (tvPrepareShipment == null) {
        break missingId;
      }

      id = R.id.tv_shipment_company;
      TextView tvShipmentCompany = rootView.findViewById(id);
      if (tvShipmentCompany == null) {
        break missingId;
      }

      id = R.id.tv_shipment_company_title;
      TextView tvShipmentCompanyTitle = rootView.findViewById(id);
      if (tvShipmentCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_shipment_id;
      TextView tvShipmentId = rootView.findViewById(id);
      if (tvShipmentId == null) {
        break missingId;
      }

      id = R.id.tv_shipment_id_title;
      TextView tvShipmentIdTitle = rootView.findViewById(id);
      if (tvShipmentIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_shipment_status;
      TextView tvShipmentStatus = rootView.findViewById(id);
      if (tvShipmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_shipment_status_title;
      TextView tvShipmentStatusTitle = rootView.findViewById(id);
      if (tvShipmentStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Another container holding all forty ids gets through
      // every lookup and then throws ClassCastException here.
      return new ActivityGoodsExchangeDetailBinding((LinearLayout) rootView, divider, ivGoodsPic,
          ivGoodsShipment, ivNumAdd, ivTopBg, lineBottom, lineCenter, lineTop, toolbar,
          tvActualPayment, tvActualPaymentTitle, tvAvatarName, tvBuyNum, tvCenterTitle,
          tvConfirmReceipt, tvDefaultAddress, tvDiliveryTime, tvDiliveryTimeTitle,
          tvExchangeSuccess, tvExchangeTime, tvExchangeTimeTitle, tvGoodsContent, tvGoodsCopy,
          tvGoodsIntroduce, tvGoodsName, tvOrderCancle, tvOrderId, tvOrderIdTitle, tvOrderInfo,
          tvOrderStatus, tvOrderStatusTitle, tvPhone, tvPrepareShipment, tvShipmentCompany,
          tvShipmentCompanyTitle, tvShipmentId, tvShipmentIdTitle, tvShipmentStatus,
          tvShipmentStatusTitle, tvUserName);
    }
    // Reached only through a break. getResourceName maps the int id back to its package:type/entry
    // name, so a missing tv_phone gives a message ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
