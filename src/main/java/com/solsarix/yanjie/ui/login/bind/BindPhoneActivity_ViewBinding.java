/*
 * Binds the bind-phone screen's back icon, phone field, next button and progress container into a
 * BindPhoneActivity's fields, and nulls them again on unbind. The one-argument constructor looks
 * them up under the activity's decor view, and the other takes any root view. Each lookup throws
 * if an id is missing or the view is of the wrong type.
 */
package com.solsarix.yanjie.ui.login.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_register_bindphone_back, "field 'mIvBack'", ImageView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_register_bindphone_phone, "field 'mEtPhone'", EditText.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_register_bindphone_next, "field 'mTvNext'", TextView.class);
    target.mLlProgress = Utils.findRequiredViewAsType(source, R.id.ll_register_bindphone_progress, "field 'mLlProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.mIvBack = null;
    target.mEtPhone = null;
    target.mTvNext = null;
    target.mLlProgress = null;
  }
}
