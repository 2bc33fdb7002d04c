/*
 * Wires the four views of the coupon picker screen into the activity's fields by id and clears
 * them again on unbind.
 */
package com.solsarix.yanjie.ui.my.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;

public class CouponsUseActivity_ViewBinding implements Unbinder {
  private CouponsUseActivity target;

  public CouponsUseActivity_ViewBinding(CouponsUseActivity target) {
    // Without an explicit root, the lookups run over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CouponsUseActivity_ViewBinding(CouponsUseActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids fails here with a message
    // naming the field.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_common, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRvCoupons'", RecyclerView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_coupons_use_tips, "field 'mTvTips'", TextView.class);
    target.mTvBind = Utils.findRequiredViewAsType(source, R.id.tv_coupons_use_bind, "field 'mTvBind'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponsUseActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRvCoupons = null;
    target.mTvTips = null;
    target.mTvBind = null;
  }
}
