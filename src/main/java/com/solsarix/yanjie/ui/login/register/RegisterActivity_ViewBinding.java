/*
 * Binds the registration screen's account, password, password-confirmation and invite-code fields,
 * plus its next and back controls, into a RegisterActivity, and clears all six on unbind. Lookups
 * run under the activity's decor view unless a root view is passed in.
 */
package com.solsarix.yanjie.ui.login.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the found view is not
    // the requested class, using the quoted field name in the message.
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_register_account, "field 'mEtAccount'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'mEtPassword'", EditText.class);
    target.mEtPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_register_password_confirm, "field 'mEtPasswordConfirm'", EditText.class);
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_register_invite, "field 'mEtInviteCode'", EditText.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_register_next, "field 'mTvNext'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_register_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared here, a second unbind throws instead of nulling the fields twice.
    this.target = null;

    target.mEtAccount = null;
    target.mEtPassword = null;
    target.mEtPasswordConfirm = null;
    target.mEtInviteCode = null;
    target.mTvNext = null;
    target.mIvBack = null;
  }
}
