/*
 * Links the account security screen's layout to typed references. `inflate` loads
 * `activity_security` and hands the root to `bind`, which resolves twelve children by id in a
 * fixed order. The private constructor then keeps ten of them as public fields: five row
 * containers, the toolbar, and four status labels. Unlike the screens built on `ConstraintLayout`,
 * this root is a `LinearLayout`. If any child is absent, the lookups stop there and an exception
 * names the id that was not found.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

/**
 * `getRoot` is typed as `LinearLayout`, so the layout's top element must be one, or the cast in
 * `bind` fails.
 */
public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each `layout*` field is the row container and each `tv*Status` field its status text. Callers
   * set text on the labels and listeners on the rows.
   */
  @NonNull
  public final LinearLayout layoutAccountLogout;

  @NonNull
  public final LinearLayout layoutBindInviteCode;

  @NonNull
  public final LinearLayout layoutBindPhone;

  @NonNull
  public final LinearLayout layoutBindWechat;

  @NonNull
  public final LinearLayout layoutLoginPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBindInviteCodeStatus;

  @NonNull
  public final TextView tvBindPhoneStatus;

  @NonNull
  public final TextView tvBindWechatStatus;

  @NonNull
  public final TextView tvLoginPasswordStatus;

  private ActivitySecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAccountLogout, @NonNull LinearLayout layoutBindInviteCode,
      @NonNull LinearLayout layoutBindPhone, @NonNull LinearLayout layoutBindWechat,
      @NonNull LinearLayout layoutLoginPassword, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAccountLogoutStatus,
      @NonNull TextView tvBindInviteCodeStatus, @NonNull TextView tvBindPhoneStatus,
      @NonNull TextView tvBindWechatStatus, @NonNull TextView tvLoginPasswordStatus) {
    this.rootView = rootView;
    this.layoutAccountLogout = layoutAccountLogout;
    this.layoutBindInviteCode = layoutBindInviteCode;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutBindWechat = layoutBindWechat;
    this.layoutLoginPassword = layoutLoginPassword;
    this.toolbar = toolbar;
    this.tvBindInviteCodeStatus = tvBindInviteCodeStatus;
    this.tvBindPhoneStatus = tvBindPhoneStatus;
    this.tvBindWechatStatus = tvBindWechatStatus;
    this.tvLoginPasswordStatus = tvLoginPasswordStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The view passed to `bind`, cast to `LinearLayout`.
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. Placing the root is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching is decided
    // just below.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    // `parent` must be non-null when `attachToParent` is true, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if `layout_bind_phone` is absent, the two rows before it were found, `id` is
    // `R.id.layout_bind_phone` at the break, and none of the nine later lookups runs.
    missingId: {
      id = R.id.layout_account_logout;
      LinearLayout layoutAccountLogout = rootView.findViewById(id);
      if (layoutAccountLogout == null) {
        break missingId;
      }

      id = R.id.layout_bind_invite_code;
      LinearLayout layoutBindInviteCode = rootView.findViewById(id);
      if (layoutBindInviteCode == null) {
        break missingId;
      }

      id = R.id.layout_bind_phone;
      LinearLayout layoutBindPhone = rootView.findViewById(id);
      if (layoutBindPhone == null) {
        break missingId;
      }

      id = R.id.layout_bind_wechat;
      LinearLayout layoutBindWechat = rootView.findViewById(id);
      if (layoutBindWechat == null) {
        break missingId;
      }

      id = R.id.layout_login_password;
      LinearLayout layoutLoginPassword = rootView.findViewById(id);
      if (layoutLoginPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // `toolbar_title` and `tv_account_logout_status` are required to exist even though no field
      // exposes them. Without either one, `bind` throws.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_logout_status;
      TextView tvAccountLogoutStatus = rootView.findViewById(id);
      if (tvAccountLogoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_bind_invite_code_status;
      TextView tvBindInviteCodeStatus = rootView.findViewById(id);
      if (tvBindInviteCodeStatus == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_status;
      TextView tvBindPhoneStatus = rootView.findViewById(id);
      if (tvBindPhoneStatus == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat_status;
      TextView tvBindWechatStatus = rootView.findViewById(id);
      if (tvBindWechatStatus == null) {
        break missingId;
      }

      id = R.id.tv_login_password_status;
      TextView tvLoginPasswordStatus = rootView.findViewById(id);
      if (tvLoginPasswordStatus == null) {
        break missingId;
      }

      // The cast to `LinearLayout` is checked only here, after every lookup has passed.
      return new ActivitySecurityBinding((LinearLayout) rootView, layoutAccountLogout,
          layoutBindInviteCode, layoutBindPhone, layoutBindWechat, layoutLoginPassword, toolbar,
          toolbarTitle, tvAccountLogoutStatus, tvBindInviteCodeStatus, tvBindPhoneStatus,
          tvBindWechatStatus, tvLoginPasswordStatus);
    }
    // Converts the int id to its full resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
