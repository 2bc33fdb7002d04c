/*
 * Binds the views of fragment_user_pwd_login_layout, an account-and-password login form, into
 * typed fields. inflate builds the tree and passes it to bind, and bind also accepts a tree
 * inflated elsewhere. bind looks up thirteen views in a fixed order and wraps the included service
 * text in its own nested binding. It creates the instance only when all of them are found. The
 * first missing ID ends the call with an exception naming it.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solsarix.yanjie.R;

public final class FragmentUserPwdLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView loginSwitchText;

  /**
   * Private, so instances come only from bind after every argument has been null-checked.
   */
  private FragmentUserPwdLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox rememberCheckBox, @NonNull ConstraintLayout accountLayout,
      @NonNull EditText accountInput, @NonNull EditText passwordInput, @NonNull View accountBorder,
      @NonNull View passwordBorder, @NonNull MaterialButton submitButton, @NonNull Toolbar toolbar,
      @NonNull CommonServiceTextBinding serviceText, @NonNull TextView accountText,
      @NonNull TextView passwordText, @NonNull TextView loginSwitchText,
      @NonNull TextView loginText) {
    this.rootView = rootView;
    this.rememberCheckBox = rememberCheckBox;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.loginSwitchText = loginSwitchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPwdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, and attachment is done on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_user_pwd_login_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPwdLoginLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path after the block can name it.
    int id;
    // A failed lookup breaks to the shared throw. For example, if et_login_password is missing, id
    // holds R.id.et_login_password and the remaining nine lookups never run.
    missingId: {
      id = R.id.cb_login_service;
      CheckBox rememberCheckBox = rootView.findViewById(id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.cl_login_account;
      ConstraintLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.et_login_account;
      EditText accountInput = rootView.findViewById(id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.line_login_account;
      View accountBorder = rootView.findViewById(id);
      if (accountBorder == null) {
        break missingId;
      }

      id = R.id.line_login_password;
      View passwordBorder = rootView.findViewById(id);
      if (passwordBorder == null) {
        break missingId;
      }

      id = R.id.mbn_login_submit;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_common_service;
      View tvCommonService = rootView.findViewById(id);
      if (tvCommonService == null) {
        break missingId;
      }
      // The include root is null-checked first, and the nested binding then looks up its own
      // views.
      CommonServiceTextBinding serviceText = CommonServiceTextBinding.bind(tvCommonService);

      id = R.id.tv_login_account_text;
      TextView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_login_password_text;
      TextView passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.tv_login_switch;
      TextView loginSwitchText = rootView.findViewById(id);
      if (loginSwitchText == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new FragmentUserPwdLoginLayoutBinding((ConstraintLayout) rootView, rememberCheckBox,
          accountLayout, accountInput, passwordInput, accountBorder, passwordBorder, submitButton,
          toolbar, serviceText, accountText, passwordText, loginSwitchText, loginText);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
