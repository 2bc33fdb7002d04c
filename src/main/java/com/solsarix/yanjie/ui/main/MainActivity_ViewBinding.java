/*
 * Binds the main activity's pager and bottom navigation view from its window, or from a given
 * root, into its fields. Lookups throw if an id is missing or a type differs. unbind clears the
 * activity reference and both fields, and a second call throws.
 */
package com.solsarix.yanjie.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsarix.yanjie.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mPagerMain = Utils.findRequiredViewAsType(source, R.id.pager_main, "field 'mPagerMain'", ViewPager.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottomBar_main, "field 'mBottomView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerMain = null;
    target.mBottomView = null;
  }
}
