/*
 * Binds the activity_member_order layout by resolving an empty-state widget, a refresh container,
 * a RecyclerView, a toolbar and several image and text views from one view tree. Ten of those
 * views are exposed as public final fields next to the root ConstraintLayout. Both inflate
 * overloads delegate to bind, which performs every lookup up front and constructs the instance
 * only when all succeed. As a result, a returned binding never carries a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.EmptyLayout;

public final class ActivityMemberOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivHeadAvator;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipExpireTime;

  @NonNull
  public final TextView tvVipType;

  /**
   * Private, so bind is the only caller and every argument reaching it has already passed a null
   * check.
   */
  private ActivityMemberOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivHeadAvator, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivVipBg, @NonNull ImageView ivVipLogo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvOrderInfoTitle, @NonNull TextView tvRenew, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvVipExpireTime,
      @NonNull TextView tvVipType) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivHeadAvator = ivHeadAvator;
    this.ivVipBg = ivVipBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvRenew = tvRenew;
    this.tvUserName = tvUserName;
    this.tvVipExpireTime = tvVipExpireTime;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; adding to the parent is
    // done separately so bind always sees the inflated root itself.
    View root = inflater.inflate(R.layout.activity_member_order, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException before
    // any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block exits on the first null, so later ids are never queried and only the first
    // absent view is reported even when several are missing.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_avator;
      ImageView ivHeadAvator = rootView.findViewById(id);
      if (ivHeadAvator == null) {
        break missingId;
      }

      // This view must exist even though no field exposes it, so deleting it from the layout makes
      // bind throw with iv_top_bg's name.
      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = rootView.findViewById(id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = rootView.findViewById(id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order_info_title;
      TextView tvOrderInfoTitle = rootView.findViewById(id);
      if (tvOrderInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = rootView.findViewById(id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_expire_time;
      TextView tvVipExpireTime = rootView.findViewById(id);
      if (tvVipExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = rootView.findViewById(id);
      if (tvVipType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityMemberOrderBinding((ConstraintLayout) rootView, emptyLayout, ivHeadAvator,
          ivTopBg, ivVipBg, ivVipLogo, recyclerView, smartRefreshLayout, toolbar, tvOrderInfoTitle,
          tvRenew, tvTitle, tvUserName, tvVipExpireTime, tvVipType);
    }
    // Example: if both tv_renew and tv_title were missing, lookups stop at tv_renew, so id still
    // holds it here and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
