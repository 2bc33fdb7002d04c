/*
 * Wraps the free-experience-course dialog layout, which exposes only one view, ivConfirm, besides
 * its root. inflate builds the view tree and passes it to bind, which needs iv_confirm to exist
 * and the root to be a ConstraintLayout.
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

public final class FragmentDialogFreeExperienceCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  private FragmentDialogFreeExperienceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConfirm) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFreeExperienceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_free_experience_course, parent, false);
    // The parent may be null only when this flag is false, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFreeExperienceCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_confirm;
      ImageView ivConfirm = (ImageView) rootView.findViewById(id);
      // With a single lookup, the only way to reach the throw below is iv_confirm being absent
      // from the tree.
      if (ivConfirm == null) {
        break missingId;
      }

      return new FragmentDialogFreeExperienceCourseBinding((ConstraintLayout) rootView, ivConfirm);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
