/*
 * Butterknife binder that fills the activity's @BindView fields from a view tree and clears them
 * again. The one-argument constructor uses the window's decor view as that tree. The other
 * constructor looks up each id in the given source view. findRequiredViewAsType fails when a view
 * is missing or has the wrong type, and its message names the quoted field. unbind nulls its
 * target before dropping every view reference.
 */
package com.solsarix.yanjie.ui.my.security.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class SecurityUpdatePhoneActivity_ViewBinding implements Unbinder {
  private SecurityUpdatePhoneActivity target;

  public SecurityUpdatePhoneActivity_ViewBinding(SecurityUpdatePhoneActivity target) {
    // The decor view holds the whole activity layout, so every id below resolves only after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityUpdatePhoneActivity_ViewBinding(SecurityUpdatePhoneActivity target, View source) {
    this.target = target;

    target.mTvNow = Utils.findRequiredViewAsType(source, R.id.tv_security_updatephone_now, "field 'mTvNow'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_security_updatephone_phone, "field 'mEtPhone'", EditText.class);
    target.mIvPhoneClear = Utils.findRequiredViewAsType(source, R.id.iv_security_updatephone_phone_clear, "field 'mIvPhoneClear'", ImageView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_security_updatephone_code, "field 'mEtCode'", EditText.class);
    target.mIvCodeClear = Utils.findRequiredViewAsType(source, R.id.iv_security_updatephone_code_clear, "field 'mIvCodeClear'", ImageView.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_security_updatephone_getcode, "field 'mTvGetCode'", TextView.class);
    target.mGroupCode = Utils.findRequiredViewAsType(source, R.id.group_security_updatephone_code, "field 'mGroupCode'", Group.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_security_updatephone_next, "field 'mTvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurityUpdatePhoneActivity target = this.target;
    // Because the target is nulled on the next line, a second unbind reaches this throw instead of
    // touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNow = null;
    target.mEtPhone = null;
    target.mIvPhoneClear = null;
    target.mEtCode = null;
    target.mIvCodeClear = null;
    target.mTvGetCode = null;
    target.mGroupCode = null;
    target.mTvNext = null;
  }
}
