/*
 * Binds five views of the phone verification screen into the activity's fields and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup throws, naming the field, if the id is absent or the view
 * has another type. unbind may run only once per binding: it drops the activity reference and
 * nulls the same five fields.
 */
package com.solsarix.yanjie.ui.login.verification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.VerificationCodeInput;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // The window must already hold the inflated layout, so this runs after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_register_verification_back, "field 'mIvBack'", ImageView.class);
    target.mVerificationCodeUInput = Utils.findRequiredViewAsType(source, R.id.vc_register_verification_input, "field 'mVerificationCodeUInput'", VerificationCodeInput.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_register_verification_phone_value, "field 'mTvPhone'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_register_verification_time, "field 'mTvTime'", TextView.class);
    target.mLlProgress = Utils.findRequiredViewAsType(source, R.id.ll_register_progress, "field 'mLlProgress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // The first call nulls target, so any later call fails here and touches no fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mVerificationCodeUInput = null;
    target.mTvPhone = null;
    target.mTvTime = null;
    target.mLlProgress = null;
  }
}
