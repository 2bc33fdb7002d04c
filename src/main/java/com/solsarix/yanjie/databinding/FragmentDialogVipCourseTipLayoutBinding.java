/*
 * Binds the VIP course tip dialog and exposes its two MaterialCardView containers, one under
 * layout_experience_place and one under layout_to_vip. inflate creates the tree and hands its root
 * to bind. bind requires four ids, including two images, and returns a binding only if every one
 * resolves.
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

import com.google.android.material.card.MaterialCardView;
import com.solsarix.yanjie.R;

public final class FragmentDialogVipCourseTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView layoutExperiencePlace;

  @NonNull
  public final MaterialCardView layoutToVip;

  private FragmentDialogVipCourseTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEarth, @NonNull ImageView ivText,
      @NonNull MaterialCardView layoutExperiencePlace, @NonNull MaterialCardView layoutToVip) {
    this.rootView = rootView;
    this.layoutExperiencePlace = layoutExperiencePlace;
    this.layoutToVip = layoutToVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogVipCourseTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_vip_course_tip_layout, parent, false);
    // True requires a non-null parent, since addView is called on it; with false, the caller
    // attaches the root itself later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogVipCourseTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_earth;
      ImageView ivEarth = (ImageView) rootView.findViewById(id);
      if (ivEarth == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = (ImageView) rootView.findViewById(id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.layout_experience_place;
      // The cast requires a MaterialCardView or a subclass under this id; a plain card or any
      // other view throws ClassCastException.
      MaterialCardView layoutExperiencePlace = (MaterialCardView) rootView.findViewById(id);
      if (layoutExperiencePlace == null) {
        break missingId;
      }

      id = R.id.layout_to_vip;
      MaterialCardView layoutToVip = (MaterialCardView) rootView.findViewById(id);
      if (layoutToVip == null) {
        break missingId;
      }

      return new FragmentDialogVipCourseTipLayoutBinding((ConstraintLayout) rootView, ivEarth,
          ivText, layoutExperiencePlace, layoutToVip);
    }
    // Reached only when a lookup returned null; id names that lookup, for example layout_to_vip
    // when only the last card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
