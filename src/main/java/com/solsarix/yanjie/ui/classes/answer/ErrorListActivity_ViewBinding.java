/*
 * Finds the error list screen's tab bar, content list and close button in a root view and stores
 * them on the activity; unbind() nulls them and fails if it is called twice.
 */
package com.solsarix.yanjie.ui.classes.answer;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solsarix.yanjie.R;

public class ErrorListActivity_ViewBinding implements Unbinder {
  private ErrorListActivity target;

  public ErrorListActivity_ViewBinding(ErrorListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorListActivity_ViewBinding(ErrorListActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if an id is missing or the view has another class.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_detail_answer_errorlist, "field 'mTab'", TabLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_detail_answer_errorlist_content, "field 'mRvContent'", RecyclerView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_detail_answer_errorlist_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ErrorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mRvContent = null;
    target.mIvClose = null;
  }
}
