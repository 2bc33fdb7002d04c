/*
 * Binds LoginActivity's thirteen views by resource id into its fields and releases them all in
 * unbind. They cover account, password and phone inputs with an account label, two containers for
 * the account and phone layouts, two check boxes, submit and register text controls, a second
 * label-and-icon pair, and a close icon.
 */
package com.solsarix.yanjie.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set; the
   * two-argument form accepts another root view.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws and names the
    // field in the message, so layout ids and field types must stay in step.
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_login_account_text, "field 'mTvAccount'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'mEtAccount'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtPassword'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtPhone'", EditText.class);
    target.mClAccount = Utils.findRequiredViewAsType(source, R.id.cl_login_account, "field 'mClAccount'", ConstraintLayout.class);
    target.mClPhone = Utils.findRequiredViewAsType(source, R.id.cl_login_phone, "field 'mClPhone'", ConstraintLayout.class);
    target.mCbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_login_switch, "field 'mCbSwitch'", CheckBox.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_login_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'mTvRegister'", TextView.class);
    target.mTvWechatText = Utils.findRequiredViewAsType(source, R.id.tv_login_wechat_text, "field 'mTvWechatText'", TextView.class);
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_login_wechat, "field 'mIvWechat'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_login_close, "field 'mIvClose'", ImageView.class);
    target.mCbService = Utils.findRequiredViewAsType(source, R.id.cb_login_service, "field 'mCbService'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target field serves as the bound flag: it is nulled before the view fields, so calling
    // unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccount = null;
    target.mEtAccount = null;
    target.mEtPassword = null;
    target.mEtPhone = null;
    target.mClAccount = null;
    target.mClPhone = null;
    target.mCbSwitch = null;
    target.mTvSubmit = null;
    target.mTvRegister = null;
    target.mTvWechatText = null;
    target.mIvWechat = null;
    target.mIvClose = null;
    target.mCbService = null;
  }
}
