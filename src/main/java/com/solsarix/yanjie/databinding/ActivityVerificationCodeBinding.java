/*
 * Binds the verification-code screen layout to typed references. inflate expands
 * R.layout.activity_verification_code and calls bind on the root. bind finds the required views in
 * order, including the project's VerificationCodeInput widget, and throws on the first one
 * missing. The toolbar, two text views and the code input are kept as public final fields, and the
 * root is returned by getRoot.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.VerificationCodeInput;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view with id tv_verification_code_send_to, not tv_phone_num.
   */
  @NonNull
  public final TextView phoneNumText;

  /**
   * Holds the view with id tv_verification_time.
   */
  @NonNull
  public final TextView sendToText;

  /**
   * Bound to vc_verification_input. The cast requires that view to be a VerificationCodeInput.
   */
  @NonNull
  public final VerificationCodeInput codeInput;

  /**
   * backButton, phoneNumView and titleText are passed in after bind has confirmed they exist, but
   * only the other four views are stored as fields.
   */
  private ActivityVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Toolbar toolbar, @NonNull TextView phoneNumView,
      @NonNull TextView phoneNumText, @NonNull TextView sendToText, @NonNull TextView titleText,
      @NonNull VerificationCodeInput codeInput) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.phoneNumText = phoneNumText;
    this.sendToText = sendToText;
    this.codeInput = codeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_register_verification_back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The tv_phone_num view goes into the parameter phoneNumView. The phoneNumText field is
      // filled from the next lookup.
      id = R.id.tv_phone_num;
      TextView phoneNumView = (TextView) rootView.findViewById(id);
      if (phoneNumView == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_send_to;
      TextView phoneNumText = (TextView) rootView.findViewById(id);
      if (phoneNumText == null) {
        break missingId;
      }

      id = R.id.tv_verification_time;
      TextView sendToText = (TextView) rootView.findViewById(id);
      if (sendToText == null) {
        break missingId;
      }

      id = R.id.tv_verification_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The last lookup, so it is reported only when every earlier view was found.
      id = R.id.vc_verification_input;
      VerificationCodeInput codeInput = (VerificationCodeInput) rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      return new ActivityVerificationCodeBinding((ConstraintLayout) rootView, backButton, toolbar,
          phoneNumView, phoneNumText, sendToText, titleText, codeInput);
    }
    // Reports the id that was last assigned before the break, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
