/*
 * Holds typed references into the settings screen layout. inflate expands
 * R.layout.activity_setting, and bind resolves each required view by id before constructing the
 * holder. If a lookup fails, bind stops at the first missing view and throws with that view's
 * resource name. The list, the notification switch, the toolbar and the logout text are exposed as
 * public final fields.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView logoutText;

  /**
   * bind requires titleText and aboutTitleText to exist, but only rootView, settingList,
   * notifySwitch, toolbar and logoutText are stored.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingList, @NonNull SwitchCompat notifySwitch,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView aboutTitleText,
      @NonNull TextView logoutText) {
    this.rootView = rootView;
    this.settingList = settingList;
    this.notifySwitch = notifySwitch;
    this.toolbar = toolbar;
    this.logoutText = logoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent true with a null parent fails here. With false, the root is returned
    // unattached but may still carry layout params built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order. The id variable is updated first at each step so the error
    // path can report it.
    missingId: {
      id = R.id.rv_setting;
      RecyclerView settingList = (RecyclerView) rootView.findViewById(id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.switch_notify;
      SwitchCompat notifySwitch = (SwitchCompat) rootView.findViewById(id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // findViewById searches rootView and its whole subtree, so this id may sit in a nested or
      // included layout. It must still be present when bind runs.
      id = R.id.tv_item_about_title;
      TextView aboutTitleText = (TextView) rootView.findViewById(id);
      if (aboutTitleText == null) {
        break missingId;
      }

      id = R.id.tv_setting_logout;
      TextView logoutText = (TextView) rootView.findViewById(id);
      if (logoutText == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, settingList, notifySwitch,
          toolbar, titleText, aboutTitleText, logoutText);
    }
    // Reached only by a break. Because id was set just before the failed lookup, the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
