/*
 * Binding whose whole layout is a TextView root, returned by getRoot; it declares no other view
 * fields.
 */
package com.solsarix.yanjie.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemErrorlistContentAnswerBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
