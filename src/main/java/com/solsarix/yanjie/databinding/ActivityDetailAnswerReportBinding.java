/*
 * Binds the activity_detail_answer_report layout. bind looks up twenty-four views by id under a
 * ConstraintLayout root and gives them all to the private constructor. Only fifteen become public
 * fields: background views, the head image, and the value and button text views. The label texts,
 * the share icon and two background views must exist but are not kept. As in the other bindings,
 * inflate always goes through bind, and the first absent id ends the lookup with a
 * NullPointerException that names it.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityDetailAnswerReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View rather than a widget subtype, so callers get only View methods such as background
   * and visibility without casting.
   */
  @NonNull
  public final View bgCard;

  @NonNull
  public final View bgGradient;

  @NonNull
  public final View bgMiddle;

  @NonNull
  public final View circleHead;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView againButton;

  @NonNull
  public final TextView allValue;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView errorListLink;

  @NonNull
  public final TextView errorValue;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView successValue;

  /**
   * Minutes and seconds are separate text views; this class neither splits nor formats a duration,
   * so callers fill each one.
   */
  @NonNull
  public final TextView minuteValue;

  @NonNull
  public final TextView secondValue;

  /**
   * Takes all twenty-four views in lookup order. Nine of them, such as bgBottom, shareIcon and the
   * label texts, are dropped after this call, so code that needs them must call findViewById on
   * getRoot.
   */
  private ActivityDetailAnswerReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull View bgCard, @NonNull View bgGradient,
      @NonNull View bgMiddle, @NonNull View bgTop, @NonNull View circleHead,
      @NonNull ImageView headImage, @NonNull ImageView shareIcon,
      @NonNull TextView againButton, @NonNull TextView allText, @NonNull TextView allValue,
      @NonNull TextView doneButton, @NonNull TextView errorListLink, @NonNull TextView errorText,@NonNull TextView errorValue, @NonNull TextView userName,
      @NonNull TextView score, @NonNull TextView successText, @NonNull TextView successValue, @NonNull TextView minuteText,
      @NonNull TextView minuteValue, @NonNull TextView secondText, @NonNull TextView secondValue, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.bgGradient = bgGradient;
    this.bgMiddle = bgMiddle;
    this.circleHead = circleHead;
    this.headImage = headImage;
    this.againButton = againButton;
    this.allValue = allValue;
    this.doneButton = doneButton;
    this.errorListLink = errorListLink;
    this.errorValue = errorValue;
    this.userName = userName;
    this.score = score;
    this.successValue = successValue;
    this.minuteValue = minuteValue;
    this.secondValue = secondValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAnswerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request, and that happens before bind runs.
    // If bind then throws, the root may already be inside parent.
    View root = inflater.inflate(R.layout.activity_detail_answer_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAnswerReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order: with bgBottom and bgTop both absent, the
      // message names bg_detail_answer_report_bottom because it is checked first.
      id = R.id.bg_detail_answer_report_bottom;
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_detail_answer_report_card;
      View bgCard = rootView.findViewById(id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.bg_detail_answer_report_gradient;
      View bgGradient = rootView.findViewById(id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.bg_detail_answer_report_middle;
      View bgMiddle = rootView.findViewById(id);
      if (bgMiddle == null) {
        break missingId;
      }

      id = R.id.bg_detail_answer_report_top;
      View bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.circle_detail_answer_report_head;
      View circleHead = rootView.findViewById(id);
      if (circleHead == null) {
        break missingId;
      }

      id = R.id.iv_detail_answer_report_head;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      // Required even though no field stores it, so a layout without the share icon fails here.
      id = R.id.iv_detail_answer_report_share;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_again;
      TextView againButton = rootView.findViewById(id);
      if (againButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_all_text;
      TextView allText = rootView.findViewById(id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_all_value;
      TextView allValue = rootView.findViewById(id);
      if (allValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_done;
      TextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_errorList;
      TextView errorListLink = rootView.findViewById(id);
      if (errorListLink == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_error_value;
      TextView errorValue = rootView.findViewById(id);
      if (errorValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_success_text;
      TextView successText = rootView.findViewById(id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_success_value;
      TextView successValue = rootView.findViewById(id);
      if (successValue == null) {
        break missingId;
      }

      // The minute and second pairs are each checked label before value, so a layout lacking both
      // views of a pair reports the _text id.
      id = R.id.tv_detail_answer_report_time_minute_text;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_time_minute_value;
      TextView minuteValue = rootView.findViewById(id);
      if (minuteValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_time_second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_time_second_value;
      TextView secondValue = rootView.findViewById(id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_answer_report_time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share the TextView type,
      // so swapping two still compiles but binds the wrong view to a field.
      return new ActivityDetailAnswerReportBinding((ConstraintLayout) rootView, bgBottom, bgCard,
          bgGradient, bgMiddle, bgTop, circleHead, headImage, shareIcon, againButton, allText,
          allValue, doneButton, errorListLink, errorText, errorValue, userName, score, successText, successValue, minuteText,
          minuteValue, secondText, secondValue, timeText);
    }
    // Reached only through a break, so id is the failed lookup, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
