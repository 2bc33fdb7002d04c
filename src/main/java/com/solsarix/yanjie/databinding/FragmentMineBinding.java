/*
 * Binds the views of the fragment_mine layout into typed fields, so callers reach them without
 * repeated lookups. A caller either calls inflate, which builds the tree and passes it to bind, or
 * passes an already inflated tree straight to bind. bind looks up 22 required views by ID in a
 * fixed order, and it wraps the tab section in its own nested binding. It builds the instance only
 * when every lookup succeeds. The first missing ID ends the call with an exception naming that ID,
 * so no instance exists with only some of its views found.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Nested binding built from the view found under layout_tab; the lookups inside that section
   * happen in its own bind call.
   */
  @NonNull
  public final IncludeMineItemTabBinding tabLayout;

  @NonNull
  public final AppCompatSpinner hostSpinner;

  @NonNull
  public final TextView classValue;

  @NonNull
  public final TextView daysValue;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView medalText;

  @NonNull
  public final TextView medalValue;

  @NonNull
  public final TextView medalUnit;

  @NonNull
  public final TextView vipButton;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final TextView signTask;

  @NonNull
  public final View vipView;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind checks each
   * argument against null first.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardMy,
      @NonNull Group groupVip, @NonNull ImageView headImage, @NonNull ImageView vipIcon,
      @NonNull IncludeMineItemTabBinding tabLayout, @NonNull LinearLayout vipInfoLayout,
      @NonNull AppCompatSpinner hostSpinner, @NonNull TextView classText,
      @NonNull TextView classValue, @NonNull TextView classValueUnit, @NonNull TextView daysText,
      @NonNull TextView daysValue, @NonNull TextView daysValueUnit, @NonNull TextView loginText,
      @NonNull TextView medalText, @NonNull TextView medalValue, @NonNull TextView medalValueUnit,
      @NonNull TextView vipButton, @NonNull TextView vipTime, @NonNull TextView vipTitle,
      @NonNull TextView signTask, @NonNull View vipBackground) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.vipIcon = vipIcon;
    this.tabLayout = tabLayout;
    this.hostSpinner = hostSpinner;
    this.classValue = classValue;
    this.daysValue = daysValue;
    this.loginText = loginText;
    this.medalText = medalText;
    this.medalValue = medalValue;
    // medalUnit holds the view found under tv_my_medal_value_unit, and vipView below holds the one
    // found under view_my_vip.
    this.medalUnit = medalValueUnit;
    this.vipButton = vipButton;
    this.vipTime = vipTime;
    this.vipTitle = vipTitle;
    this.signTask = signTask;
    this.vipView = vipBackground;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the inflater build the root's layout
    // parameters from that parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read which lookup
    // was in progress.
    int id;
    // Each failed lookup breaks out of this block instead of returning, so every failure reaches
    // the single throw below. For example, if card_my and group_vip exist but iv_my_head does not,
    // id holds R.id.iv_my_head at the break, later lookups never run, and the message names
    // iv_my_head.
    missingId: {
      id = R.id.card_my;
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth.
      CardView cardMy = rootView.findViewById(id);
      if (cardMy == null) {
        break missingId;
      }

      id = R.id.group_vip;
      Group groupVip = rootView.findViewById(id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_my_vip_icon;
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      View layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }
      // The include's root is null-checked like any other view before the nested binding wraps it.
      IncludeMineItemTabBinding tabLayout = IncludeMineItemTabBinding.bind(layoutTab);

      id = R.id.layout_vip_title_expire_time;
      LinearLayout vipInfoLayout = rootView.findViewById(id);
      if (vipInfoLayout == null) {
        break missingId;
      }

      id = R.id.spinner_host;
      AppCompatSpinner hostSpinner = rootView.findViewById(id);
      if (hostSpinner == null) {
        break missingId;
      }

      id = R.id.tv_my_class_text;
      TextView classText = rootView.findViewById(id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.tv_my_class_value;
      TextView classValue = rootView.findViewById(id);
      if (classValue == null) {
        break missingId;
      }

      id = R.id.tv_my_class_value_unit;
      TextView classValueUnit = rootView.findViewById(id);
      if (classValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_my_days_text;
      TextView daysText = rootView.findViewById(id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tv_my_days_value;
      TextView daysValue = rootView.findViewById(id);
      if (daysValue == null) {
        break missingId;
      }

      id = R.id.tv_my_days_value_unit;
      TextView daysValueUnit = rootView.findViewById(id);
      if (daysValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_my_login;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_my_medal_text;
      TextView medalText = rootView.findViewById(id);
      if (medalText == null) {
        break missingId;
      }

      id = R.id.tv_my_medal_value;
      TextView medalValue = rootView.findViewById(id);
      if (medalValue == null) {
        break missingId;
      }

      id = R.id.tv_my_medal_value_unit;
      TextView medalValueUnit = rootView.findViewById(id);
      if (medalValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_my_vip_btn;
      TextView vipButton = rootView.findViewById(id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.tv_my_vip_time;
      TextView vipTime = rootView.findViewById(id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.tv_my_vip_title;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_task;
      TextView signTask = rootView.findViewById(id);
      if (signTask == null) {
        break missingId;
      }

      id = R.id.view_my_vip;
      View viewMyVip = rootView.findViewById(id);
      if (viewMyVip == null) {
        break missingId;
      }

      // Reached only when all 22 lookups above succeed.
      return new FragmentMineBinding((NestedScrollView) rootView, cardMy, groupVip, headImage,
          vipIcon, tabLayout, vipInfoLayout, hostSpinner, classText, classValue, classValueUnit,
          daysText, daysValue, daysValueUnit, loginText, medalText, medalValue, medalValueUnit,
          vipButton, vipTime, vipTitle, signTask, viewMyVip);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced; it is the failure type
    // callers see for a layout lacking a required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
