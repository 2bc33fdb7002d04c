/*
 * Gives typed access to the child views of an inflated layout whose root is a LinearLayout. The
 * static bind method finds each required child by id in a fixed order. When all are present it
 * builds the binding through the private constructor; otherwise it throws a NullPointerException
 * naming the first id that was missing. Callers use the public final fields for the row layouts
 * and the update indicator view, and getRoot for the root.
 */
package com.solsarix.yanjie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class IncludeMineItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCachBack;

  @NonNull
  public final LinearLayout layoutFavorites;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutMemberOrder;

  @NonNull
  public final LinearLayout layoutPointsMall;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutRedeemCode;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutTeacher;

  @NonNull
  public final ConstraintLayout layoutUpdate;

  /**
   * Declared as a plain View, so any view type found under v_check_update_point satisfies bind.
   */
  @NonNull
  public final View vCheckUpdatePoint;

  /**
   * Private; instances come only from bind once every lookup has returned non-null.
   */
  private IncludeMineItemTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckUpdate,
      @NonNull LinearLayout layoutCachBack, @NonNull LinearLayout layoutFavorites,
      @NonNull LinearLayout layoutFeedback, @NonNull LinearLayout layoutHelp,
      @NonNull LinearLayout layoutMemberOrder, @NonNull LinearLayout layoutPointsMall,
      @NonNull LinearLayout layoutRecommend, @NonNull LinearLayout layoutRedeemCode,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutTeacher,
      @NonNull ConstraintLayout layoutUpdate, @NonNull TextView tvCheckUpdate,
      @NonNull TextView tvRecommendSubTitle, @NonNull View vCheckUpdatePoint) {
    this.rootView = rootView;
    this.layoutCachBack = layoutCachBack;
    this.layoutFavorites = layoutFavorites;
    this.layoutFeedback = layoutFeedback;
    this.layoutHelp = layoutHelp;
    this.layoutMemberOrder = layoutMemberOrder;
    this.layoutPointsMall = layoutPointsMall;
    this.layoutRecommend = layoutRecommend;
    this.layoutRedeemCode = layoutRedeemCode;
    this.layoutSetting = layoutSetting;
    this.layoutTeacher = layoutTeacher;
    this.layoutUpdate = layoutUpdate;
    this.vCheckUpdatePoint = vCheckUpdatePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: each miss breaks out with id left at the failing id.
    // Only a run where every lookup succeeds reaches the return inside.
    missingId: {
      // Order decides the error message. With both iv_check_update and layout_help missing, the
      // exception names iv_check_update because it is checked first.
      id = R.id.iv_check_update;
      ImageView ivCheckUpdate = rootView.findViewById(id);
      if (ivCheckUpdate == null) {
        break missingId;
      }

      id = R.id.layout_cach_back;
      LinearLayout layoutCachBack = rootView.findViewById(id);
      if (layoutCachBack == null) {
        break missingId;
      }

      id = R.id.layout_favorites;
      LinearLayout layoutFavorites = rootView.findViewById(id);
      if (layoutFavorites == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_help;
      LinearLayout layoutHelp = rootView.findViewById(id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_member_order;
      LinearLayout layoutMemberOrder = rootView.findViewById(id);
      if (layoutMemberOrder == null) {
        break missingId;
      }

      id = R.id.layout_points_mall;
      LinearLayout layoutPointsMall = rootView.findViewById(id);
      if (layoutPointsMall == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_redeem_code;
      LinearLayout layoutRedeemCode = rootView.findViewById(id);
      if (layoutRedeemCode == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_teacher;
      LinearLayout layoutTeacher = rootView.findViewById(id);
      if (layoutTeacher == null) {
        break missingId;
      }

      id = R.id.layout_update;
      // Assigning to a ConstraintLayout local casts the found view. A view of another type under
      // layout_update throws ClassCastException here rather than the missing-view error.
      ConstraintLayout layoutUpdate = rootView.findViewById(id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = rootView.findViewById(id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_recommend_sub_title;
      TextView tvRecommendSubTitle = rootView.findViewById(id);
      if (tvRecommendSubTitle == null) {
        break missingId;
      }

      id = R.id.v_check_update_point;
      View vCheckUpdatePoint = rootView.findViewById(id);
      if (vCheckUpdatePoint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type fails here
      // even after every child was found.
      return new IncludeMineItemTabBinding((LinearLayout) rootView, ivCheckUpdate, layoutCachBack,
          layoutFavorites, layoutFeedback, layoutHelp, layoutMemberOrder, layoutPointsMall,
          layoutRecommend, layoutRedeemCode, layoutSetting, layoutTeacher, layoutUpdate,
          tvCheckUpdate, tvRecommendSubTitle, vCheckUpdatePoint);
    }
    // Reached only through a break. The resource name makes the message readable, for example
    // naming layout_update when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
