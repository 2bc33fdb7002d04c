/*
 * Wraps the activity_class_more layout in an object exposing its ConstraintLayout root, a toolbar
 * and the toolbar's title text. inflate creates the tree and bind looks up three children by ID.
 * bind throws if any is absent, including the layout_container frame, which it checks but does not
 * expose.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityClassMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * frameLayout is not assigned to a field. Its presence is still enforced by bind.
   */
  private ActivityClassMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view passed to bind is always the inflated root, because attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_class_more, parent, false);
    // attachToParent set to true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return, leaving id set to the missing view's ID.
    missingId: {
      id = R.id.layout_container;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitleText = (TextView) rootView.findViewById(id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityClassMoreBinding((ConstraintLayout) rootView, frameLayout, toolbar,
          toolbarTitleText);
    }
    // Runs only after a break. The resource name identifies which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
