/*
 * Wraps activity_welcome_guide, giving typed access to its root ConstraintLayout, the Banner from
 * the com.youth.banner library and the TextView under tv_enter_home. inflate builds the tree and
 * hands it to bind, which checks banner and then tv_enter_home, throwing on the first one absent.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;
import com.youth.banner.Banner;

public final class ActivityWelcomeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvEnterHome;

  private ActivityWelcomeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvEnterHome) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvEnterHome = tvEnterHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_guide, parent, false);
    // The root is added to parent after inflation, and only when the caller asks for it. In that
    // case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both ids are absent, banner is the one reported, because it is looked up first and the
    // block is left at once.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_enter_home;
      TextView tvEnterHome = rootView.findViewById(id);
      if (tvEnterHome == null) {
        break missingId;
      }

      // Casting the root ties this binding to a layout whose root is a ConstraintLayout. Any other
      // root class throws ClassCastException here.
      return new ActivityWelcomeGuideBinding((ConstraintLayout) rootView, banner, tvEnterHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
