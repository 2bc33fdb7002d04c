/*
 * Binds the medal dialog layout: a Lottie animation, a MedalView, a RelativeLayout and text views.
 * inflate creates the tree and hands its root to bind. bind checks five ids in sequence and
 * returns a binding only when each resolves to a view of the expected class. The fields are final,
 * so a binding stays tied to the one tree it was built from.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.medal.widget.MedalView;

public final class FragmentDialogGetMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MedalView medalView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvGot;

  private FragmentDialogGetMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull MedalView medalView,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvGot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.medalView = medalView;
    this.rlLayout = rlLayout;
    this.tvGot = tvGot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGetMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while keeping it
    // detached, so the caller decides through attachToParent whether to add it.
    View root = inflater.inflate(R.layout.fragment_dialog_get_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGetMedalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first missing one ends the block with id still set
    // to it; tv_title must also be present for bind to succeed.
    missingId: {
      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.medal_view;
      MedalView medalView = (MedalView) rootView.findViewById(id);
      if (medalView == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_got;
      TextView tvGot = (TextView) rootView.findViewById(id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after all five
      // lookups have succeeded.
      return new FragmentDialogGetMedalBinding((ConstraintLayout) rootView, lottieAnimationView,
          medalView, rlLayout, tvGot, tvTitle);
    }
    // Names the missing view, for example com.solsarix.yanjie:id/rl_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
