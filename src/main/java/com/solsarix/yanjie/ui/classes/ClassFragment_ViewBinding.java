/*
 * Butter Knife style view binding for ClassFragment. The constructor looks up four required views
 * in the given root view and stores them in the fragment's fields, and unbind clears them again.
 * Each binding instance serves one bind and one unbind, and a second unbind throws.
 */
package com.solsarix.yanjie.ui.classes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.CommonTabLayout;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    target.mTabClass = Utils.findRequiredViewAsType(source, R.id.tab_class, "field 'mTabClass'", CommonTabLayout.class);
    target.mPagerClass = Utils.findRequiredViewAsType(source, R.id.pager_class, "field 'mPagerClass'", ViewPager.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_class_search, "field 'mTvSearch'", TextView.class);
    target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.iv_class_msg, "field 'mIvMsg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call hit the
    // IllegalStateException above.
    this.target = null;

    target.mTabClass = null;
    target.mPagerClass = null;
    target.mTvSearch = null;
    target.mIvMsg = null;
  }
}
