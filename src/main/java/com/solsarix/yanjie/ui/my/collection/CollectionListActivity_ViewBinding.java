/*
 * Binds the tab layout and the ViewPager of CollectionListActivity into its fields and sets them
 * to null on unbind.
 */
package com.solsarix.yanjie.ui.my.collection;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.CommonTabLayout;

public class CollectionListActivity_ViewBinding implements Unbinder {
  private CollectionListActivity target;

  public CollectionListActivity_ViewBinding(CollectionListActivity target) {
    // Searches the activity's window decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionListActivity_ViewBinding(CollectionListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class.
    target.mTabCollection = Utils.findRequiredViewAsType(source, R.id.tab_collection, "field 'mTabCollection'", CommonTabLayout.class);
    target.mPagerCollection = Utils.findRequiredViewAsType(source, R.id.pager_collection, "field 'mPagerCollection'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CollectionListActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabCollection = null;
    target.mPagerCollection = null;
  }
}
