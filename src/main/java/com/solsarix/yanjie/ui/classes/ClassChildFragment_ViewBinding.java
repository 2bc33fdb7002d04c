/*
 * Connects ClassChildFragment's two view fields to views found by id in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.solsarix.yanjie.ui.classes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;

public class ClassChildFragment_ViewBinding implements Unbinder {
  private ClassChildFragment target;

  public ClassChildFragment_ViewBinding(ClassChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view has that id or the view has another type; the
    // field description string goes into that error message.
    target.mRvChild = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRvChild'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_common, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassChildFragment target = this.target;
    // A second unbind call throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChild = null;
    target.mRefresh = null;
  }
}
