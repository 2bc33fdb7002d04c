/*
 * Binds the feedback layout, exposing the input field, toolbar, right-hand toolbar title and a
 * text-count label as typed fields. inflate creates the views and hands the root to bind, which
 * looks up the five required IDs in order and throws a NullPointerException naming the first
 * absent one.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleRight;

  @NonNull
  public final TextView tvFeedbackTextNum;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout root, @NonNull EditText etFeedback,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitleRight,
      @NonNull TextView tvFeedbackTextNum) {
    this.rootView = root;
    this.etFeedback = etFeedback;
    this.toolbar = toolbar;
    this.toolbarTitleRight = toolbarTitleRight;
    this.tvFeedbackTextNum = tvFeedbackTextNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return; id then holds the missing ID.
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_right;
      TextView toolbarTitleRight = rootView.findViewById(id);
      if (toolbarTitleRight == null) {
        break missingId;
      }

      // This ID mixes underscores with a capital letter, so the lookup must use exactly
      // tv_feedback_textNum.
      id = R.id.tv_feedback_textNum;
      TextView tvFeedbackTextNum = rootView.findViewById(id);
      if (tvFeedbackTextNum == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etFeedback, toolbar,
          toolbarTitle, toolbarTitleRight, tvFeedbackTextNum);
    }
    // Example: if et_feedback is missing, no other lookup runs and the message ends with
    // com.solsarix.yanjie:id/et_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
