/*
 * Binds the medal screen's tab strip, message icon and pager from a root view onto three
 * MedalFragment fields, and nulls those same fields on unbind.
 */
package com.solsarix.yanjie.ui.medal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.CommonTabLayout;

public class MedalFragment_ViewBinding implements Unbinder {
  private MedalFragment target;

  @UiThread
  public MedalFragment_ViewBinding(MedalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // the quoted field name is used in that error message.
    target.mTabMedal = Utils.findRequiredViewAsType(source, R.id.tab_medal, "field 'mTabMedal'", CommonTabLayout.class);
    target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.iv_medal_msg, "field 'mIvMsg'", ImageView.class);
    target.mPagerMedal = Utils.findRequiredViewAsType(source, R.id.pager_medal, "field 'mPagerMedal'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabMedal = null;
    target.mIvMsg = null;
    target.mPagerMedal = null;
  }
}
