/*
 * Butter Knife binder that fills CouponsActivity's three view fields by id and clears them again
 * in unbind. The one-argument constructor looks the views up in the window's decor view.
 * findRequiredViewAsType fails when a view is missing or of the wrong type. A second unbind throws
 * IllegalStateException, because the first one sets target to null.
 */
package com.solsarix.yanjie.ui.my.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.CommonTabLayout;

public class CouponsActivity_ViewBinding implements Unbinder {
  private CouponsActivity target;

  public CouponsActivity_ViewBinding(CouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponsActivity_ViewBinding(CouponsActivity target, View source) {
    this.target = target;

    target.mTabCoupons = Utils.findRequiredViewAsType(source, R.id.tab_coupons, "field 'mTabCoupons'", CommonTabLayout.class);
    target.mPagerCoupons = Utils.findRequiredViewAsType(source, R.id.pager_coupons, "field 'mPagerCoupons'", ViewPager.class);
    target.mTvBind = Utils.findRequiredViewAsType(source, R.id.tv_coupons_bind, "field 'mTvBind'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabCoupons = null;
    target.mPagerCoupons = null;
    target.mTvBind = null;
  }
}
