/*
 * Binds four views from the invite-code screen's layout into fields of a BindInviteCodeActivity
 * and later clears them, implementing ButterKnife's Unbinder. The one-argument constructor
 * searches the activity window's decor view, and the other searches any root view it is given.
 * unbind works once and then throws.
 */
package com.solsarix.yanjie.ui.login.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class BindInviteCodeActivity_ViewBinding implements Unbinder {
  private BindInviteCodeActivity target;

  public BindInviteCodeActivity_ViewBinding(BindInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindInviteCodeActivity_ViewBinding(BindInviteCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and names the
    // quoted field in the message.
    target.mEtInvite = Utils.findRequiredViewAsType(source, R.id.et_login_invite, "field 'mEtInvite'", EditText.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_login_invite_close, "field 'mIvClose'", ImageView.class);
    target.mTvDone = Utils.findRequiredViewAsType(source, R.id.tv_login_invite_done, "field 'mTvDone'", TextView.class);
    target.mTvJump = Utils.findRequiredViewAsType(source, R.id.tv_login_invite_jump, "field 'mTvJump'", TextView.class);
  }

  @Override
  public void unbind() {
    BindInviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind fail at the check above.
    this.target = null;

    target.mEtInvite = null;
    target.mIvClose = null;
    target.mTvDone = null;
    target.mTvJump = null;
  }
}
