/*
 * Gives typed access to the click-experience dialog's two images and its ExperienceGuideLayout.
 * inflate turns the layout resource into a view tree and delegates to bind. bind searches the root
 * and its descendants for three ids in a fixed order and constructs the binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.home.widget.ExperienceGuideLayout;

public final class FragmentDialogClickExperienceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClickExperience;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final ExperienceGuideLayout layoutExperience;

  private FragmentDialogClickExperienceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClickExperience, @NonNull ImageView ivView,
      @NonNull ExperienceGuideLayout layoutExperience) {
    this.rootView = rootView;
    this.ivClickExperience = ivClickExperience;
    this.ivView = ivView;
    this.layoutExperience = layoutExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogClickExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_click_experience_layout, parent, false);
    // Needs a non-null parent when true; inflating with attachToRoot false first means the root
    // passed on is always the layout's own top view, which bind then casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogClickExperienceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_click_experience;
      ImageView ivClickExperience = (ImageView) rootView.findViewById(id);
      if (ivClickExperience == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = (ImageView) rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.layout_experience;
      // The cast assumes the view under layout_experience is an ExperienceGuideLayout or a
      // subclass; any other class throws ClassCastException here rather than the
      // NullPointerException below.
      ExperienceGuideLayout layoutExperience = (ExperienceGuideLayout) rootView.findViewById(id);
      if (layoutExperience == null) {
        break missingId;
      }

      return new FragmentDialogClickExperienceLayoutBinding((ConstraintLayout) rootView,
          ivClickExperience, ivView, layoutExperience);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
