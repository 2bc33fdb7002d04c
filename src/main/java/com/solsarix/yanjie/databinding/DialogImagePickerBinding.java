/*
 * Exposes a dialog's LinearLayout root through getRoot, which returns the private rootView field;
 * it offers no child lookups.
 */
package com.solsarix.yanjie.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogImagePickerBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
