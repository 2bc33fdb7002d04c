/*
 * Wraps the activity_web_ar layout so callers reach its root ConstraintLayout, the inner
 * ConstraintLayout and the ImageView through fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each required view by id in a fixed order and either builds
 * the binding or throws naming the first id that is absent.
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

public final class ActivityWebArBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acWebLayout;

  @NonNull
  public final ImageView ivWebBack;

  private ActivityWebArBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acWebLayout, @NonNull ImageView ivWebBack) {
    this.rootView = rootView;
    this.acWebLayout = acWebLayout;
    this.ivWebBack = ivWebBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. Attaching is a
    // separate step below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebArBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ac_webLayout;
      ConstraintLayout acWebLayout = rootView.findViewById(id);
      if (acWebLayout == null) {
        break missingId;
      }

      id = R.id.iv_web_back;
      ImageView ivWebBack = rootView.findViewById(id);
      if (ivWebBack == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout fails here with
      // a ClassCastException rather than the missing-view error.
      return new ActivityWebArBinding((ConstraintLayout) rootView, acWebLayout, ivWebBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
