/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them through
 * fields instead of searching the view tree each time. Either inflate builds the layout and passes
 * its root to bind, or a caller hands an already inflated root straight to bind. bind looks up
 * each required id in a fixed order and throws at the first one it cannot find, so a binding
 * object exists only when every looked-up view was present. The private constructor then stores
 * views into the public final fields, and getRoot returns the root that bind was given.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; it stays private and is reached only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerHome;

  /**
   * A ConstraintLayout Group passes its visibility on to the views it references, so setting
   * visibility on one of these four fields shows or hides a whole set of views in one call.
   */
  @NonNull
  public final Group groupCourse1;

  @NonNull
  public final Group groupCourse2;

  @NonNull
  public final Group groupCourse3;

  @NonNull
  public final Group groupCourse4;

  @NonNull
  public final ImageView ivHomeMsg;

  @NonNull
  public final ImageView ivReelClose;

  @NonNull
  public final ImageView ivReelUnfold;

  @NonNull
  public final LinearLayoutCompat layoutReel;

  @NonNull
  public final SmartRefreshLayout refreshHome;

  @NonNull
  public final RecyclerView rvHomeBtn;

  @NonNull
  public final TextView tvHomeCourseMore1;

  @NonNull
  public final TextView tvHomeCourseMore2;

  @NonNull
  public final TextView tvHomeCourseMore3;

  @NonNull
  public final TextView tvHomeCourseMore4;

  @NonNull
  public final TextView tvHomeCourseText1;

  @NonNull
  public final TextView tvHomeCourseText2;

  @NonNull
  public final TextView tvHomeCourseText3;

  @NonNull
  public final TextView tvHomeCourseText4;

  @NonNull
  public final TextView tvHomeSearch;

  @NonNull
  public final TextView tvSelectGrade;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHome,
      @NonNull Group groupCourse1, @NonNull Group groupCourse2, @NonNull Group groupCourse3,
      @NonNull Group groupCourse4, @NonNull ImageView ivHomeMsg, @NonNull ImageView ivReelClose,
      @NonNull ImageView ivReelUnfold, @NonNull FrameLayout layoutCourse1,
      @NonNull FrameLayout layoutCourse2, @NonNull FrameLayout layoutCourse3,
      @NonNull FrameLayout layoutCourse4, @NonNull LinearLayoutCompat layoutReel,
      @NonNull SmartRefreshLayout refreshHome, @NonNull RecyclerView rvHomeBtn,
      @NonNull TextView tvHomeCourseMore1, @NonNull TextView tvHomeCourseMore2,
      @NonNull TextView tvHomeCourseMore3, @NonNull TextView tvHomeCourseMore4,
      @NonNull TextView tvHomeCourseText1, @NonNull TextView tvHomeCourseText2,
      @NonNull TextView tvHomeCourseText3, @NonNull TextView tvHomeCourseText4,
      @NonNull TextView tvHomeSearch, @NonNull TextView tvSelectGrade) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.groupCourse1 = groupCourse1;
    this.groupCourse2 = groupCourse2;
    this.groupCourse3 = groupCourse3;
    this.groupCourse4 = groupCourse4;
    this.ivHomeMsg = ivHomeMsg;
    this.ivReelClose = ivReelClose;
    this.ivReelUnfold = ivReelUnfold;
    this.layoutReel = layoutReel;
    this.refreshHome = refreshHome;
    this.rvHomeBtn = rvHomeBtn;
    this.tvHomeCourseMore1 = tvHomeCourseMore1;
    this.tvHomeCourseMore2 = tvHomeCourseMore2;
    this.tvHomeCourseMore3 = tvHomeCourseMore3;
    this.tvHomeCourseMore4 = tvHomeCourseMore4;
    this.tvHomeCourseText1 = tvHomeCourseText1;
    this.tvHomeCourseText2 = tvHomeCourseText2;
    this.tvHomeCourseText3 = tvHomeCourseText3;
    this.tvHomeCourseText4 = tvHomeCourseText4;
    this.tvHomeSearch = tvHomeSearch;
    this.tvSelectGrade = tvSelectGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater give the root layout params
    // of the parent's type without attaching it. A null parent is allowed only when attachToParent
    // is false, because the branch below calls parent.addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when attachToParent is true and a view is missing,
    // the exception is thrown with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    // Example: if banner_home and group_course1 are found but group_course2 is not, the break
    // skips every later lookup and the constructor call, and the exception thrown after the block
    // names group_course2.
    missingId: {
      id = R.id.banner_home;
      // findViewById checks the root itself and then its descendants, returning the first match if
      // an id repeats. A view that exists under this id but is not a Banner makes the generic
      // assignment throw ClassCastException instead of reaching the null branch.
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.group_course1;
      Group groupCourse1 = rootView.findViewById(id);
      if (groupCourse1 == null) {
        break missingId;
      }

      id = R.id.group_course2;
      Group groupCourse2 = rootView.findViewById(id);
      if (groupCourse2 == null) {
        break missingId;
      }

      id = R.id.group_course3;
      Group groupCourse3 = rootView.findViewById(id);
      if (groupCourse3 == null) {
        break missingId;
      }

      id = R.id.group_course4;
      Group groupCourse4 = rootView.findViewById(id);
      if (groupCourse4 == null) {
        break missingId;
      }

      id = R.id.iv_home_msg;
      ImageView ivHomeMsg = rootView.findViewById(id);
      if (ivHomeMsg == null) {
        break missingId;
      }

      id = R.id.iv_reel_close;
      ImageView ivReelClose = rootView.findViewById(id);
      if (ivReelClose == null) {
        break missingId;
      }

      id = R.id.iv_reel_unfold;
      ImageView ivReelUnfold = rootView.findViewById(id);
      if (ivReelUnfold == null) {
        break missingId;
      }

      // The four layout_course frames are looked up and checked like the other views, so a layout
      // without any of them makes bind throw.
      id = R.id.layout_course1;
      FrameLayout layoutCourse1 = rootView.findViewById(id);
      if (layoutCourse1 == null) {
        break missingId;
      }

      id = R.id.layout_course2;
      FrameLayout layoutCourse2 = rootView.findViewById(id);
      if (layoutCourse2 == null) {
        break missingId;
      }

      id = R.id.layout_course3;
      FrameLayout layoutCourse3 = rootView.findViewById(id);
      if (layoutCourse3 == null) {
        break missingId;
      }

      id = R.id.layout_course4;
      FrameLayout layoutCourse4 = rootView.findViewById(id);
      if (layoutCourse4 == null) {
        break missingId;
      }

      id = R.id.layout_reel;
      LinearLayoutCompat layoutReel = rootView.findViewById(id);
      if (layoutReel == null) {
        break missingId;
      }

      id = R.id.refresh_home;
      SmartRefreshLayout refreshHome = rootView.findViewById(id);
      if (refreshHome == null) {
        break missingId;
      }

      id = R.id.rv_home_btn;
      RecyclerView rvHomeBtn = rootView.findViewById(id);
      if (rvHomeBtn == null) {
        break missingId;
      }

      id = R.id.tv_home_course_more1;
      TextView tvHomeCourseMore1 = rootView.findViewById(id);
      if (tvHomeCourseMore1 == null) {
        break missingId;
      }

      id = R.id.tv_home_course_more2;
      TextView tvHomeCourseMore2 = rootView.findViewById(id);
      if (tvHomeCourseMore2 == null) {
        break missingId;
      }

      id = R.id.tv_home_course_more3;
      TextView tvHomeCourseMore3 = rootView.findViewById(id);
      if (tvHomeCourseMore3 == null) {
        break missingId;
      }

      id = R.id.tv_home_course_more4;
      TextView tvHomeCourseMore4 = rootView.findViewById(id);
      if (tvHomeCourseMore4 == null) {
        break missingId;
      }

      id = R.id.tv_home_course_text1;
      TextView tvHomeCourseText1 = rootView.findViewById(id);
      if (tvHomeCourseText1 == null) {
        break missingId;
      }

      id = R.id.tv_home_course_text2;
      TextView tvHomeCourseText2 = rootView.findViewById(id);
      if (tvHomeCourseText2 == null) {
        break missingId;
      }

      id = R.id.tv_home_course_text3;
      TextView tvHomeCourseText3 = rootView.findViewById(id);
      if (tvHomeCourseText3 == null) {
        break missingId;
      }

      id = R.id.tv_home_course_text4;
      TextView tvHomeCourseText4 = rootView.findViewById(id);
      if (tvHomeCourseText4 == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_grade;
      TextView tvSelectGrade = rootView.findViewById(id);
      if (tvSelectGrade == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; a root of another type
      // throws ClassCastException here, after every lookup has already passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bannerHome, groupCourse1,
          groupCourse2, groupCourse3, groupCourse4, ivHomeMsg, ivReelClose, ivReelUnfold,
          layoutCourse1, layoutCourse2, layoutCourse3, layoutCourse4, layoutReel, refreshHome,
          rvHomeBtn, tvHomeCourseMore1, tvHomeCourseMore2, tvHomeCourseMore3, tvHomeCourseMore4,
          tvHomeCourseText1, tvHomeCourseText2, tvHomeCourseText3, tvHomeCourseText4, tvHomeSearch,
          tvSelectGrade);
    }
    // getResourceName turns the integer id into its full package:type/entry name, ending in
    // id/group_course2 for the example above, so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
