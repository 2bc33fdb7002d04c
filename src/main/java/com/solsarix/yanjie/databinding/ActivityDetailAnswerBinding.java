/*
 * Binds the activity_detail_answer layout: inflate builds the tree and hands it to bind, which
 * looks up eleven views by id in a fixed order and passes them to the private constructor. Ten of
 * them become public non-null fields for callers to update. The timer image must exist but is not
 * stored. A missing id stops the lookup at that view and raises a NullPointerException carrying
 * its resource name.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityDetailAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group countdownGroup;

  @NonNull
  public final ConstraintLayout questionLayout;

  @NonNull
  public final ProgressBar questionProgress;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView countdownNum;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView countdownTime;

  @NonNull
  public final TextView questionNum;

  @NonNull
  public final TextView questionTime;

  /**
   * ivDetailAnswerTimer is accepted but has no field, so callers cannot reach that image through
   * this binding.
   */
  private ActivityDetailAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group countdownGroup, @NonNull ImageView ivDetailAnswerTimer,
      @NonNull ConstraintLayout questionLayout, @NonNull ProgressBar questionProgress,
      @NonNull RecyclerView questionList, @NonNull Toolbar toolbar, @NonNull TextView countdownNum,
      @NonNull TextView countdownText, @NonNull TextView countdownTime,
      @NonNull TextView questionNum, @NonNull TextView questionTime) {
    this.rootView = rootView;
    this.countdownGroup = countdownGroup;
    this.questionLayout = questionLayout;
    this.questionProgress = questionProgress;
    this.questionList = questionList;
    this.toolbar = toolbar;
    this.countdownNum = countdownNum;
    this.countdownText = countdownText;
    this.countdownTime = countdownTime;
    this.questionNum = questionNum;
    this.questionTime = questionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must come back as a ConstraintLayout for bind's cast. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the group and the progress bar are
      // missing, the message names group_detail_answer_countdown, because this check runs first.
      id = R.id.group_detail_answer_countdown;
      Group countdownGroup = rootView.findViewById(id);
      if (countdownGroup == null) {
        break missingId;
      }

      // Required even though no field keeps it; a layout without this image makes bind throw.
      id = R.id.iv_detail_answer_timer;
      ImageView ivDetailAnswerTimer = rootView.findViewById(id);
      if (ivDetailAnswerTimer == null) {
        break missingId;
      }

      id = R.id.layout_detail_answer_question;
      ConstraintLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.progress_detail_answer_question;
      ProgressBar questionProgress = rootView.findViewById(id);
      if (questionProgress == null) {
        break missingId;
      }

      id = R.id.rv_detail_answer_question;
      RecyclerView questionList = rootView.findViewById(id);
      if (questionList == null) {
        break missingId;
      }

      // Uses the plain id toolbar, which the comment and error-list bindings also look up, rather
      // than an id prefixed with this screen's name.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_countdown_num;
      TextView countdownNum = rootView.findViewById(id);
      if (countdownNum == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_countdown_text;
      TextView countdownText = rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_countdown_time;
      TextView countdownTime = rootView.findViewById(id);
      if (countdownTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_question_num;
      TextView questionNum = rootView.findViewById(id);
      if (questionNum == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_question_time;
      TextView questionTime = rootView.findViewById(id);
      if (questionTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, which follows the lookup order
      // above; several arguments share the TextView type, so a swap would still compile.
      return new ActivityDetailAnswerBinding((ConstraintLayout) rootView, countdownGroup,
          ivDetailAnswerTimer, questionLayout, questionProgress, questionList, toolbar,
          countdownNum, countdownText, countdownTime, questionNum, questionTime);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
