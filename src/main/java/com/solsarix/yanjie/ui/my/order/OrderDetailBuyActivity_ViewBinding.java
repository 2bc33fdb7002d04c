/*
 * Butter Knife binding for the buy screen. The constructor finds each bound view by id under
 * source, casts it and stores it in the activity's fields. It gives the three address views a
 * DebouncingOnClickListener that forwards to the activity's onClick. unbind reverses this by
 * nulling every field and removing those three listeners, and it throws if called a second time.
 * The view fields below keep the clickable views only so that unbind can reach them.
 */
package com.solsarix.yanjie.ui.my.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class OrderDetailBuyActivity_ViewBinding implements Unbinder {
  private OrderDetailBuyActivity target;

  /**
   * Holds the clickable name view so unbind can clear its listener; the next two fields do the
   * same for the address and tip views.
   */
  private View view7f080388;

  private View view7f080383;

  private View view7f080384;

  @UiThread
  public OrderDetailBuyActivity_ViewBinding(OrderDetailBuyActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailBuyActivity_ViewBinding(final OrderDetailBuyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method; Butter Knife puts it in the exception
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_buy_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_order_detail_buy_name, "field 'mTvName'", TextView.class);
    view7f080388 = view;
    // Butter Knife's debouncing listener drops rapid repeat taps across bound views before handing
    // the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_detail_buy_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_order_detail_buy_address, "field 'mTvAddress'", TextView.class);
    view7f080383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address group is bound without a click listener, since only its text views react to
    // taps.
    target.mGroupAddress = Utils.findRequiredViewAsType(source, R.id.group_order_detail_buy_address, "field 'mGroupAddress'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_order_detail_buy_address_tips, "field 'mTvAddressTips' and method 'onClick'");
    target.mTvAddressTips = Utils.castView(view, R.id.tv_order_detail_buy_address_tips, "field 'mTvAddressTips'", TextView.class);
    view7f080384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_buy_vip_icon, "field 'mIvVipIcon'", ImageView.class);
    target.mTvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_buy_vip_title, "field 'mTvVipTitle'", TextView.class);
    target.mTvVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_buy_vip_desc, "field 'mTvVipDesc'", TextView.class);
    target.mTvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_buy_vip_money, "field 'mTvVipMoney'", TextView.class);
    target.mTvCouponsValue = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_buy_coupons_value, "field 'mTvCouponsValue'", TextView.class);
    target.mTvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_buy_instructions_value, "field 'mTvInstructions'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_buy_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_buy_realpay, "field 'mTvRealPay'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailBuyActivity target = this.target;
    // A cleared target marks the binding as already undone, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvAddress = null;
    target.mGroupAddress = null;
    target.mTvAddressTips = null;
    target.mIvVipIcon = null;
    target.mTvVipTitle = null;
    target.mTvVipDesc = null;
    target.mTvVipMoney = null;
    target.mTvCouponsValue = null;
    target.mTvInstructions = null;
    target.mTvSubmit = null;
    target.mTvRealPay = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    view7f080388.setOnClickListener(null);
    view7f080388 = null;
    view7f080383.setOnClickListener(null);
    view7f080383 = null;
    view7f080384.setOnClickListener(null);
    view7f080384 = null;
  }
}
