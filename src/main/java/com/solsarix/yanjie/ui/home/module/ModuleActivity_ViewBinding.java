/*
 * Looks up ModuleActivity's list and refresh views by resource id and stores them in the
 * activity's fields, then nulls them again in unbind. The binding holds the activity as its target
 * only until unbind, which may run once.
 */
package com.solsarix.yanjie.ui.home.module;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;

public class ModuleActivity_ViewBinding implements Unbinder {
  private ModuleActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * constructor runs.
   */
  public ModuleActivity_ViewBinding(ModuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModuleActivity_ViewBinding(ModuleActivity target, View source) {
    this.target = target;

    target.mRvModule = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRvModule'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_common, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ModuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvModule = null;
    target.mRefresh = null;
  }
}
