/*
 * Connects SettingActivity's two @BindView fields to views found by id in a source view, which is
 * the window's decor view by default, and nulls them again in unbind. The first unbind also clears
 * target, so a second call throws IllegalStateException.
 */
package com.solsarix.yanjie.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or of another type, naming the field in its
    // message.
    target.mRvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'mRvSetting'", RecyclerView.class);
    target.mTvLogout = Utils.findRequiredViewAsType(source, R.id.tv_setting_logout, "field 'mTvLogout'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSetting = null;
    target.mTvLogout = null;
  }
}
