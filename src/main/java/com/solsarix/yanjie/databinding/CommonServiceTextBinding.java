/*
 * Wraps a view that is itself a ServiceText with no child lookups, so getRoot returns the same
 * object bind received.
 */
package com.solsarix.yanjie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.ui.widget.ServiceText;

public final class CommonServiceTextBinding implements ViewBinding {
  @NonNull
  private final ServiceText rootView;

  private CommonServiceTextBinding(@NonNull ServiceText rootView, @NonNull ServiceText sttView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ServiceText getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonServiceTextBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, and a root that is not a ServiceText fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ServiceText sttView = (ServiceText) rootView;

    return new CommonServiceTextBinding((ServiceText) rootView, sttView);
  }
}
