/*
 * Binds the views of fragment_phone_login_layout, a login form built around a phone number input,
 * into typed fields. inflate builds the tree and passes it to bind, and bind also accepts a tree
 * inflated elsewhere. bind looks up twelve views in a fixed order and wraps the included service
 * text in its own nested binding. It creates the instance only when every lookup succeeds.
 * Otherwise the first missing ID ends the call with an exception that names it.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solsarix.yanjie.R;

public final class FragmentPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton verifyCodeButton;

  @NonNull
  public final AppCompatCheckBox serviceCheckBox;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userPwdLoginText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton verifyCodeButton, @NonNull AppCompatCheckBox serviceCheckBox,
      @NonNull EditText phoneInput, @NonNull ImageView wechatIcon,
      @NonNull LinearLayoutCompat phoneLayout, @NonNull LinearLayout prototalLayout,
      @NonNull Toolbar toolbar, @NonNull CommonServiceTextBinding serviceText,
      @NonNull TextView wechatText, @NonNull TextView phoneText, @NonNull TextView title,
      @NonNull TextView userPwdLoginText) {
    this.rootView = rootView;
    this.verifyCodeButton = verifyCodeButton;
    this.serviceCheckBox = serviceCheckBox;
    this.phoneInput = phoneInput;
    this.wechatIcon = wechatIcon;
    this.toolbar = toolbar;
    this.userPwdLoginText = userPwdLoginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater derive the root's layout parameters, while attaching
    // stays a separate step.
    View root = inflater.inflate(R.layout.fragment_phone_login_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the labelled block can report which one
    // failed.
    int id;
    // A failed lookup breaks out of this block to the shared throw. For example, if
    // layout_prototal is missing, id stays at R.id.layout_prototal, toolbar and the later IDs are
    // never looked up, and the message names layout_prototal.
    missingId: {
      id = R.id.btn_get_verify_code;
      MaterialButton verifyCodeButton = rootView.findViewById(id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      id = R.id.cb_login_service;
      AppCompatCheckBox serviceCheckBox = rootView.findViewById(id);
      if (serviceCheckBox == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView wechatIcon = rootView.findViewById(id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayoutCompat phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.layout_prototal;
      LinearLayout prototalLayout = rootView.findViewById(id);
      if (prototalLayout == null) {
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
      // The include root is checked for null first, and its inner views are then looked up by the
      // nested binding.
      CommonServiceTextBinding serviceText = CommonServiceTextBinding.bind(tvCommonService);

      id = R.id.tv_login_wechat_text;
      TextView wechatText = rootView.findViewById(id);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_user_pwd_login;
      TextView userPwdLoginText = rootView.findViewById(id);
      if (userPwdLoginText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new FragmentPhoneLoginLayoutBinding((ConstraintLayout) rootView, verifyCodeButton,
          serviceCheckBox, phoneInput, wechatIcon, phoneLayout, prototalLayout, toolbar,
          serviceText, wechatText, phoneText, title, userPwdLoginText);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
