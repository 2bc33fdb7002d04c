/*
 * Binds the express-info layout, exposing its list, toolbar and goods and receiver text views as
 * typed fields. The inflate overloads build the view tree and delegate to bind. bind looks up each
 * required ID in a fixed order and constructs the binding only if all are found; otherwise it
 * throws a NullPointerException naming the first missing resource. The binding keeps only view
 * references and has no further state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityExpressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoodsExpireTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceiveSnId;

  /**
   * Instances are created only by bind, after each view passed here has been found.
   */
  private ActivityExpressInfoBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivGoodsPic,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvConfirmReceipt, @NonNull TextView tvCopy,
      @NonNull TextView tvGoodsExpireTime, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvReceiveName,
      @NonNull TextView tvReceiveSnId, @NonNull TextView tvTitle, @NonNull View vDivider,
      @NonNull View vDividerReceive, @NonNull View vTop) {
    this.rootView = root;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvCopy = tvCopy;
    this.tvGoodsExpireTime = tvGoodsExpireTime;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvReceiveName = tvReceiveName;
    this.tvReceiveSnId = tvReceiveSnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is always the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_express_info, parent, false);
    // With attachToParent true and parent null, this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below must succeed for the return to be reached; the first failure breaks out
    // with id set to that ID.
    missingId: {
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receipt;
      TextView tvConfirmReceipt = rootView.findViewById(id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // The resource ID is tv_goods_exprire_time while the field is tvGoodsExpireTime; renaming
      // the ID in the layout requires changing this lookup to match.
      id = R.id.tv_goods_exprire_time;
      TextView tvGoodsExpireTime = rootView.findViewById(id);
      if (tvGoodsExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_sn_id;
      TextView tvReceiveSnId = rootView.findViewById(id);
      if (tvReceiveSnId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_receive;
      View vDividerReceive = rootView.findViewById(id);
      if (vDividerReceive == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // child lookups passed.
      return new ActivityExpressInfoBinding((ConstraintLayout) rootView, ivGoodsPic, recyclerView,
          toolbar, tvConfirmReceipt, tvCopy, tvGoodsExpireTime, tvGoodsName, tvGoodsPrice,
          tvReceiveName, tvReceiveSnId, tvTitle, vDivider, vDividerReceive, vTop);
    }
    // Example: if only v_top is missing, every earlier lookup runs, id ends as R.id.v_top and the
    // message ends with com.solsarix.yanjie:id/v_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Later IDs are never checked after a failure, so one run reports at most one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
