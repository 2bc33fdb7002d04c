/*
 * Binds the answer report screen's views to the activity: four background and circle views kept as
 * plain View, the head and share images, and the texts for the all, success and error counts,
 * score, minute and second values, again, error list, done and name. unbind() clears them all and
 * can run only once. The lookups fail fast when the layout lacks an id or holds a different view
 * class.
 */
package com.solsarix.yanjie.ui.classes.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class AnswerReportActivity_ViewBinding implements Unbinder {
  private AnswerReportActivity target;

  public AnswerReportActivity_ViewBinding(AnswerReportActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerReportActivity_ViewBinding(AnswerReportActivity target, View source) {
    this.target = target;

    // findRequiredView only checks that the id exists and returns a plain View with no class
    // check, so these four fields accept any view type in the layout.
    target.mBgCard = Utils.findRequiredView(source, R.id.bg_detail_answer_report_card, "field 'mBgCard'");
    target.mBgMiddle = Utils.findRequiredView(source, R.id.bg_detail_answer_report_middle, "field 'mBgMiddle'");
    target.mBgGradient = Utils.findRequiredView(source, R.id.bg_detail_answer_report_gradient, "field 'mBgGradient'");
    target.mBgCircle = Utils.findRequiredView(source, R.id.circle_detail_answer_report_head, "field 'mBgCircle'");
    // From here on, findRequiredViewAsType also checks the class and throws IllegalStateException
    // on a mismatch, naming the quoted field in the message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_detail_answer_report_head, "field 'mIvHead'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_detail_answer_report_share, "field 'mIvShare'", ImageView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_report_all_value, "field 'mTvAll'", TextView.class);
    target.mTvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_report_success_value, "field 'mTvSuccess'", TextView.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_report_error_value, "field 'mTvError'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_report_score, "field 'mTvScore'", TextView.class);
    target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_report_time_minute_value, "field 'mTvMinute'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_report_time_second_value, "field 'mTvSecond'", TextView.class);
    target.mTvAgain = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_report_again, "field 'mTvAgain'", TextView.class);
    target.mTvErrorList = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_report_errorList, "field 'mTvErrorList'", TextView.class);
    target.mTvDone = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_report_done, "field 'mTvDone'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_detail_answer_report_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerReportActivity target = this.target;
    // Because target is cleared first, a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected; fields read after this are null.
    target.mBgCard = null;
    target.mBgMiddle = null;
    target.mBgGradient = null;
    target.mBgCircle = null;
    target.mIvHead = null;
    target.mIvShare = null;
    target.mTvAll = null;
    target.mTvSuccess = null;
    target.mTvError = null;
    target.mTvScore = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mTvAgain = null;
    target.mTvErrorList = null;
    target.mTvDone = null;
    target.mTvName = null;
  }
}
