/*
 * Wraps a view tree whose root is a ConstraintLayout holding two TextViews, under
 * tv_common_detail_answer_question and tv_common_detail_answer_vr. There are no inflate methods,
 * so the caller must already have the tree inflated and pass its root to bind. bind checks the two
 * ids in order and throws naming the first absent one.
 */
package com.solsarix.yanjie.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class CommonDetailAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommonDetailAnswerQuestion;

  @NonNull
  public final TextView tvCommonDetailAnswerVr;

  private CommonDetailAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommonDetailAnswerQuestion, @NonNull TextView tvCommonDetailAnswerVr) {
    this.rootView = rootView;
    this.tvCommonDetailAnswerQuestion = tvCommonDetailAnswerQuestion;
    this.tvCommonDetailAnswerVr = tvCommonDetailAnswerVr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout itself, not a container around it. findViewById would
   * still find the TextViews among descendants, but the cast at the return would throw
   * ClassCastException.
   */
  @NonNull
  public static CommonDetailAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_common_detail_answer_question;
      TextView tvCommonDetailAnswerQuestion = rootView.findViewById(id);
      if (tvCommonDetailAnswerQuestion == null) {
        break missingId;
      }

      id = R.id.tv_common_detail_answer_vr;
      TextView tvCommonDetailAnswerVr = rootView.findViewById(id);
      if (tvCommonDetailAnswerVr == null) {
        break missingId;
      }

      return new CommonDetailAnswerBinding((ConstraintLayout) rootView,
          tvCommonDetailAnswerQuestion, tvCommonDetailAnswerVr);
    }
    // If the question TextView is absent, id is still R.id.tv_common_detail_answer_question and
    // the answer id is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
