/*
 * Looks up SetPasswordActivity's nine annotated views by id in the given root and assigns them to
 * its fields. No click handlers are bound here, because the activity wires its button in
 * initListener. A missing view or a wrong type fails with the field name in the message. unbind
 * nulls the fields and may run only once; a second call throws IllegalStateException.
 */
package com.solsarix.yanjie.ui.my.security.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_security_password_account_value, "field 'mTvAccount'", TextView.class);
    target.mTvOld = Utils.findRequiredViewAsType(source, R.id.tv_security_password_old, "field 'mTvOld'", TextView.class);
    target.mEtOld = Utils.findRequiredViewAsType(source, R.id.et_security_password_old, "field 'mEtOld'", EditText.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_security_password_new, "field 'mTvNew'", TextView.class);
    target.mEtNew = Utils.findRequiredViewAsType(source, R.id.et_security_password_new, "field 'mEtNew'", EditText.class);
    target.mEtConfirm = Utils.findRequiredViewAsType(source, R.id.et_security_password_confirm, "field 'mEtConfirm'", EditText.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_security_password_confirm, "field 'mTvConfirm'", TextView.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_security_password_btn, "field 'mTvBtn'", TextView.class);
    // The activity hides this Group in first-set mode, which hides the old-password row as one
    // unit.
    target.mGroupOld = Utils.findRequiredViewAsType(source, R.id.group_security_password_old, "field 'mGroupOld'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any repeated unbind hits the exception above.
    this.target = null;

    target.mTvAccount = null;
    target.mTvOld = null;
    target.mEtOld = null;
    target.mTvNew = null;
    target.mEtNew = null;
    target.mEtConfirm = null;
    target.mTvConfirm = null;
    target.mTvBtn = null;
    target.mGroupOld = null;
  }
}
