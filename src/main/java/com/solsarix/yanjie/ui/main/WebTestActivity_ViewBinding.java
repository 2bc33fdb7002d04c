/*
 * Binds the test web screen's container layout and back image from the decor view or a given root.
 * A missing id or a wrong type throws during binding. unbind nulls both fields and the activity
 * reference, and it may succeed only once.
 */
package com.solsarix.yanjie.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class WebTestActivity_ViewBinding implements Unbinder {
  private WebTestActivity target;

  @UiThread
  public WebTestActivity_ViewBinding(WebTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebTestActivity_ViewBinding(WebTestActivity target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ac_webLayout, "field 'mLayout'", ConstraintLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_web_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebTestActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mIvBack = null;
  }
}
