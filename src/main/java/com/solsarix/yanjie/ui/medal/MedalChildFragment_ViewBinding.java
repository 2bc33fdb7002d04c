/*
 * Looks up the RecyclerView with id rv_common in a given root view and assigns it to the
 * fragment's mRvMedal field, then clears that field again when unbind is called.
 */
package com.solsarix.yanjie.ui.medal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class MedalChildFragment_ViewBinding implements Unbinder {
  private MedalChildFragment target;

  @UiThread
  public MedalChildFragment_ViewBinding(MedalChildFragment target, View source) {
    this.target = target;

    target.mRvMedal = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRvMedal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalChildFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMedal = null;
  }
}
