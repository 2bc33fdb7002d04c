/*
 * Binds the activity's refresh layout and recycler view into its fields, and unbind nulls them
 * again. The one-argument constructor searches the window's decor view, so it must run after the
 * activity's content view has been set.
 */
package com.solsarix.yanjie.ui.classes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;

public class ClassesMoreActivity_ViewBinding implements Unbinder {
  private ClassesMoreActivity target;

  public ClassesMoreActivity_ViewBinding(ClassesMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassesMoreActivity_ViewBinding(ClassesMoreActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, naming the quoted field.
    target.mRvMore = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRvMore'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_common, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassesMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMore = null;
    target.mRefresh = null;
  }
}
