/*
 * Binds the register screen's layout to typed view references. `inflate` builds the view tree from
 * `activity_register` and passes the root to `bind`. `bind` looks up each required child by id in
 * a fixed order and hands them all to the private constructor. The finished binding holds the root
 * and eight widgets as final fields, so callers reach the account, invite and password inputs, the
 * checkbox, the back icon, the next button and the toolbar without their own lookups. If any child
 * is absent, the lookups stop there and an exception is thrown, so a partly filled binding is
 * never returned.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solsarix.yanjie.R;

/**
 * Instances come only from `bind` through the private constructor, so every public field of an
 * existing binding holds a view that was found in the tree.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLoginService;

  @NonNull
  public final EditText etRegisterAccount;

  @NonNull
  public final EditText etRegisterInvite;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterPasswordConfirm;

  @NonNull
  public final ImageView ivRegisterBack;

  @NonNull
  public final MaterialButton mbnRegisterNext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that the presence checks in `bind` always run before an instance can exist.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLoginService, @NonNull EditText etRegisterAccount,
      @NonNull EditText etRegisterInvite, @NonNull EditText etRegisterPassword,
      @NonNull EditText etRegisterPasswordConfirm, @NonNull Group groupCheckBox,
      @NonNull ImageView ivRegisterBack, @NonNull View lineRegisterAccount,
      @NonNull View lineRegisterInvite, @NonNull View lineRegisterPassword,
      @NonNull View lineRegisterPasswordConfirm, @NonNull MaterialButton mbnRegisterNext,
      @NonNull Toolbar toolbar, @NonNull CommonServiceTextBinding tvCommonService,
      @NonNull TextView tvRegisterAccountText, @NonNull TextView tvRegisterInviteText,
      @NonNull TextView tvRegisterPasswordConfirmText, @NonNull TextView tvRegisterPasswordText,
      @NonNull TextView tvRegisterText) {
    this.rootView = rootView;
    this.cbLoginService = cbLoginService;
    this.etRegisterAccount = etRegisterAccount;
    this.etRegisterInvite = etRegisterInvite;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterPasswordConfirm = etRegisterPasswordConfirm;
    this.ivRegisterBack = ivRegisterBack;
    this.mbnRegisterNext = mbnRegisterNext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to `bind`, already cast to `ConstraintLayout`.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller must add `getRoot()` to a container or set it as content
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Adding is done separately just below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true `attachToParent` requires a non-null `parent`, since `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if `et_register_invite` is absent, `id` still holds `R.id.et_register_invite` when
    // the break runs. The error then names that id, and no later lookup is tried. Only the first
    // absent view in this order is ever reported.
    missingId: {
      id = R.id.cb_login_service;
      CheckBox cbLoginService = rootView.findViewById(id);
      if (cbLoginService == null) {
        break missingId;
      }

      id = R.id.et_register_account;
      EditText etRegisterAccount = rootView.findViewById(id);
      if (etRegisterAccount == null) {
        break missingId;
      }

      id = R.id.et_register_invite;
      EditText etRegisterInvite = rootView.findViewById(id);
      if (etRegisterInvite == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      EditText etRegisterPassword = rootView.findViewById(id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.et_register_password_confirm;
      EditText etRegisterPasswordConfirm = rootView.findViewById(id);
      if (etRegisterPasswordConfirm == null) {
        break missingId;
      }

      // Views that the binding does not keep as fields, such as this group and the divider lines,
      // must still exist. Their absence fails the bind just as an exposed widget's would.
      id = R.id.group_check_box;
      Group groupCheckBox = rootView.findViewById(id);
      if (groupCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_register_back;
      ImageView ivRegisterBack = rootView.findViewById(id);
      if (ivRegisterBack == null) {
        break missingId;
      }

      id = R.id.line_register_account;
      View lineRegisterAccount = rootView.findViewById(id);
      if (lineRegisterAccount == null) {
        break missingId;
      }

      id = R.id.line_register_invite;
      View lineRegisterInvite = rootView.findViewById(id);
      if (lineRegisterInvite == null) {
        break missingId;
      }

      id = R.id.line_register_password;
      View lineRegisterPassword = rootView.findViewById(id);
      if (lineRegisterPassword == null) {
        break missingId;
      }

      id = R.id.line_register_password_confirm;
      View lineRegisterPasswordConfirm = rootView.findViewById(id);
      if (lineRegisterPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.mbn_register_next;
      MaterialButton mbnRegisterNext = rootView.findViewById(id);
      if (mbnRegisterNext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This id marks an included layout. Only its root is found here, and the lookups inside that
      // subtree are left to `CommonServiceTextBinding.bind`.
      id = R.id.tv_common_service;
      View tvCommonService = rootView.findViewById(id);
      if (tvCommonService == null) {
        break missingId;
      }
      // Any exception from the nested `bind` leaves this method at once, before the remaining text
      // views are looked up.
      CommonServiceTextBinding binding_tvCommonService = CommonServiceTextBinding.bind(tvCommonService);

      id = R.id.tv_register_account_text;
      TextView tvRegisterAccountText = rootView.findViewById(id);
      if (tvRegisterAccountText == null) {
        break missingId;
      }

      id = R.id.tv_register_invite_text;
      TextView tvRegisterInviteText = rootView.findViewById(id);
      if (tvRegisterInviteText == null) {
        break missingId;
      }

      id = R.id.tv_register_password_confirm_text;
      TextView tvRegisterPasswordConfirmText = rootView.findViewById(id);
      if (tvRegisterPasswordConfirmText == null) {
        break missingId;
      }

      id = R.id.tv_register_password_text;
      TextView tvRegisterPasswordText = rootView.findViewById(id);
      if (tvRegisterPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_register_text;
      TextView tvRegisterText = rootView.findViewById(id);
      if (tvRegisterText == null) {
        break missingId;
      }

      // The cast requires the passed root to be a `ConstraintLayout`. Any other type throws
      // `ClassCastException` even after every lookup has succeeded.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, cbLoginService,
          etRegisterAccount, etRegisterInvite, etRegisterPassword, etRegisterPasswordConfirm,
          groupCheckBox, ivRegisterBack, lineRegisterAccount, lineRegisterInvite,
          lineRegisterPassword, lineRegisterPasswordConfirm, mbnRegisterNext, toolbar,
          binding_tvCommonService, tvRegisterAccountText, tvRegisterInviteText,
          tvRegisterPasswordConfirmText, tvRegisterPasswordText, tvRegisterText);
    }
    // `getResourceName` turns the int id into its package, type and entry name, so the message
    // reads as a name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
