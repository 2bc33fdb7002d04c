/*
 * Attaches InviteActivity's code label, copy label, avatar image and tip label to their layout
 * views, taking them either from an explicit root or from the window's decor view. All four are
 * detached again on unbind.
 */
package com.solsarix.yanjie.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvCode'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_invite_copy, "field 'mTvCopy'", TextView.class);
    // The avatar field is bound from the view_invite_logo id and must be an ImageView.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.view_invite_logo, "field 'mIvHead'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_invite_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // unbind works only once: after the first call target is null, so a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCode = null;
    target.mTvCopy = null;
    target.mIvHead = null;
    target.mTvTips = null;
  }
}
