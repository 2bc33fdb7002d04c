/*
 * Binding whose layout root is a single RadioButton, returned by getRoot; there are no other view
 * fields.
 */
package com.solsarix.yanjie.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDetailAnswerChildBinding implements ViewBinding {
  @NonNull
  private RadioButton rootView;

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }
}
