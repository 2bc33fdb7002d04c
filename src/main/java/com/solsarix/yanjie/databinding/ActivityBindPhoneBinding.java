/*
 * Wraps the activity_bind_phone layout in an object whose fields hold its ConstraintLayout root
 * and four child views. inflate creates the tree and passes its root to bind, which looks up five
 * children by ID in a fixed order. It throws on the first one it cannot find.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solsarix.yanjie.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton verifyCodeButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * phoneText is required by bind but is not assigned to a field, so callers cannot reach it
   * through this binding.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton verifyCodeButton, @NonNull EditText phoneInput,
      @NonNull Toolbar toolbar, @NonNull TextView phoneText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.verifyCodeButton = verifyCodeButton;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens separately below, so the view
    // passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // When attachToParent is true, the parent must be non-null because it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null exits this block early. id keeps the value of the failed
    // lookup, which the code after the block uses to build the error.
    missingId: {
      id = R.id.btn_get_verify_code;
      MaterialButton verifyCodeButton = (MaterialButton) rootView.findViewById(id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText phoneInput = (EditText) rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_phone is looked up and checked like the others, so removing it from the layout makes
      // bind throw even though no field holds it.
      id = R.id.tv_phone;
      TextView phoneText = (TextView) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise this throws
      // ClassCastException.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, verifyCodeButton, phoneInput,
          toolbar, phoneText, titleText);
    }
    // Runs only after a break. The message then carries the resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
