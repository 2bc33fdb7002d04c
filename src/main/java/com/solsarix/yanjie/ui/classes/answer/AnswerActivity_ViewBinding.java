/*
 * Looks up the answer screen's close button, countdown texts, question counter, progress bar,
 * question timer, question list and two layout groups in a root view, and stores them on the
 * activity; unbind() clears them again. The constructor does all of the lookups, so a missing id
 * or a wrong view class fails at once.
 */
package com.solsarix.yanjie.ui.classes.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind() sets it to null, which marks the binding as cleared.
   */
  private AnswerActivity target;

  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerActivity_ViewBinding(AnswerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another class; the quoted field text only appears in that error message.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_detail_answer_close, "field 'mIvClose'", ImageView.class);
    target.mTvCountdownNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_countdown_num, "field 'mTvCountdownNum'", TextView.class);
    target.mTvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_countdown_time, "field 'mTvCountdownTime'", TextView.class);
    target.mTvCountdownText = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_countdown_text, "field 'mTvCountdownText'", TextView.class);
    target.mTvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_question_num, "field 'mTvQuestionNum'", TextView.class);
    target.mQuestionProgress = Utils.findRequiredViewAsType(source, R.id.progress_detail_answer_question, "field 'mQuestionProgress'", ProgressBar.class);
    target.mTvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_question_time, "field 'mTvQuestionTime'", TextView.class);
    target.mRvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_detail_answer_question, "field 'mRvQuestion'", RecyclerView.class);
    target.mGroupCountdown = Utils.findRequiredViewAsType(source, R.id.group_detail_answer_countdown, "field 'mGroupCountdown'", Group.class);
    target.mGroupQuestion = Utils.findRequiredViewAsType(source, R.id.group_detail_answer_question, "field 'mGroupQuestion'", Group.class);
  }

  @Override
  public void unbind() {
    AnswerActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be garbage collected; any code that reads these
    // fields after this point sees null.
    target.mIvClose = null;
    target.mTvCountdownNum = null;
    target.mTvCountdownTime = null;
    target.mTvCountdownText = null;
    target.mTvQuestionNum = null;
    target.mQuestionProgress = null;
    target.mTvQuestionTime = null;
    target.mRvQuestion = null;
    target.mGroupCountdown = null;
    target.mGroupQuestion = null;
  }
}
