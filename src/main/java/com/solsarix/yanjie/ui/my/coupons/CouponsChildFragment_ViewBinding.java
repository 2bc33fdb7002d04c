/*
 * Butter Knife binder that finds the fragment's RecyclerView by id in the given source view and
 * assigns it to mRvCoupons. unbind clears the field, and a second call throws
 * IllegalStateException.
 */
package com.solsarix.yanjie.ui.my.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class CouponsChildFragment_ViewBinding implements Unbinder {
  private CouponsChildFragment target;

  public CouponsChildFragment_ViewBinding(CouponsChildFragment target, View source) {
    this.target = target;

    target.mRvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRvCoupons'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponsChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCoupons = null;
  }
}
