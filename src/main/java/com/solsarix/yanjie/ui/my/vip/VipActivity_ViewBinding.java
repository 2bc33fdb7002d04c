/*
 * Connects each `@BindView` field of `VipActivity` to its view by resource id, and clears them
 * again on `unbind`. The description strings passed to each lookup name the field for the error
 * raised when a required view is missing.
 */
package com.solsarix.yanjie.ui.my.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  public VipActivity_ViewBinding(VipActivity target) {
    // With no source view, lookups run against the activity window's decor view, which covers the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    // The toolbar background is bound as a plain `View` without a cast. The other fields use the
    // typed lookup, which also checks the view's class.
    target.mBgToolbar = Utils.findRequiredView(source, R.id.bg_vip_toolbar, "field 'mBgToolbar'");
    target.mTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_toolbar_title, "field 'mTvToolBarTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_vip_back, "field 'mIvBack'", ImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'mIvHead'", ImageView.class);
    target.mIvCardBg = Utils.findRequiredViewAsType(source, R.id.iv_vip_top_card_bg, "field 'mIvCardBg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvName'", TextView.class);
    target.mTvExpire = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'mTvExpire'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay, "field 'mTvPay'", TextView.class);
    target.mRvVipType = Utils.findRequiredViewAsType(source, R.id.rv_vip_type, "field 'mRvVipType'", RecyclerView.class);
    target.mRgCardType = Utils.findRequiredViewAsType(source, R.id.rg_vip_type, "field 'mRgCardType'", RadioGroup.class);
    target.mRvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_vip_privilege, "field 'mRvPrivilege'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll_vip, "field 'mScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // The first `unbind` clears `target` before nulling the fields, so a second call hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgToolbar = null;
    target.mTvToolBarTitle = null;
    target.mIvBack = null;
    target.mIvHead = null;
    target.mIvCardBg = null;
    target.mTvName = null;
    target.mTvExpire = null;
    target.mTvPay = null;
    target.mRvVipType = null;
    target.mRgCardType = null;
    target.mRvPrivilege = null;
    target.mScroll = null;
  }
}
