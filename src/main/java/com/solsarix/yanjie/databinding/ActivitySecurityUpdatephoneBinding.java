/*
 * Binds the update-phone screen's layout to typed view references. inflate expands
 * R.layout.activity_security_updatephone and passes its root to bind. bind looks up each required
 * view by id and either builds the holder or throws, naming the first id it could not find.
 * Callers read the public final fields after construction, and reach the root only through
 * getRoot. Lookups run in a fixed order, so when several views are absent, the error names the
 * earliest one in that order.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivitySecurityUpdatephoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText phoneInput;

  /**
   * A ConstraintLayout Group shows or hides the widgets it references together. Which widgets
   * those are is set in the layout, not here.
   */
  @NonNull
  public final Group codeGroup;

  @NonNull
  public final ImageView codeClearButton;

  @NonNull
  public final ImageView phoneClearButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView currentPhoneText;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore non-null.
   * It receives codeLine, phoneLine, codeText and phoneText as well, but assigns only the views
   * that have a matching field.
   */
  private ActivitySecurityUpdatephoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeInput, @NonNull EditText phoneInput, @NonNull Group codeGroup,
      @NonNull ImageView codeClearButton, @NonNull ImageView phoneClearButton,
      @NonNull View codeLine, @NonNull View phoneLine, @NonNull Toolbar toolbar,
      @NonNull TextView codeText, @NonNull TextView getCodeButton, @NonNull TextView nextButton,
      @NonNull TextView currentPhoneText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.codeGroup = codeGroup;
    this.codeClearButton = codeClearButton;
    this.phoneClearButton = phoneClearButton;
    this.toolbar = toolbar;
    this.getCodeButton = getCodeButton;
    this.nextButton = nextButton;
    this.currentPhoneText = currentPhoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityUpdatephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityUpdatephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build the
    // root's layout params from parent. Attaching is done by hand below, so the view handed to
    // bind is always the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_security_updatephone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityUpdatephoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup. After any break it
    // therefore still holds the id that was not found.
    int id;
    // Any null lookup breaks straight to the error path below. The return inside is reached only
    // when every view in the block was found.
    missingId: {
      id = R.id.et_security_updatephone_code;
      EditText codeInput = (EditText) rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.et_security_updatephone_phone;
      EditText phoneInput = (EditText) rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.group_security_updatephone_code;
      Group codeGroup = (Group) rootView.findViewById(id);
      if (codeGroup == null) {
        break missingId;
      }

      id = R.id.iv_security_updatephone_code_clear;
      ImageView codeClearButton = (ImageView) rootView.findViewById(id);
      if (codeClearButton == null) {
        break missingId;
      }

      id = R.id.iv_security_updatephone_phone_clear;
      ImageView phoneClearButton = (ImageView) rootView.findViewById(id);
      if (phoneClearButton == null) {
        break missingId;
      }

      id = R.id.line_security_updatephone_code;
      View codeLine = rootView.findViewById(id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.line_security_updatephone_phone;
      View phoneLine = rootView.findViewById(id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_security_updatephone_code;
      TextView codeText = (TextView) rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_security_updatephone_getcode;
      TextView getCodeButton = (TextView) rootView.findViewById(id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.tv_security_updatephone_next;
      TextView nextButton = (TextView) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tv_security_updatephone_now;
      TextView currentPhoneText = (TextView) rootView.findViewById(id);
      if (currentPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_security_updatephone_phone;
      TextView phoneText = (TextView) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Another root type throws
      // ClassCastException even when all views were found.
      return new ActivitySecurityUpdatephoneBinding((ConstraintLayout) rootView, codeInput,
          phoneInput, codeGroup, codeClearButton, phoneClearButton, codeLine, phoneLine, toolbar,
          codeText, getCodeButton, nextButton, currentPhoneText, phoneText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. A missing
    // toolbar, for example, yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
