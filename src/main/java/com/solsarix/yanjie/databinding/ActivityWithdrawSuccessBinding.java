/*
 * Wraps activity_withdraw_success, a ConstraintLayout tree holding a MaterialButton, a Toolbar,
 * one ImageView, eleven TextViews and five plain Views. bind looks up all nineteen ids in a fixed
 * order and throws naming the first absent id. Only when every lookup succeeds does it build the
 * binding, which exposes the button, the toolbar and five of the TextViews through fields. inflate
 * produces a new tree and delegates to bind.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solsarix.yanjie.R;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbnComplete;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawArrivalAccount;

  @NonNull
  public final TextView tvWithdrawArrivalAccountTitle;

  /**
   * Parameters arrive in the same order bind looks the views up, which is alphabetical by id name.
   * The root is the only argument not found through findViewById.
   */
  private ActivityWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWithdrawProcessing, @NonNull MaterialButton mbnComplete,
      @NonNull Toolbar toolbar, @NonNull TextView tvApplyTime, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawAmountTitle, @NonNull TextView tvWithdrawApply,
      @NonNull TextView tvWithdrawArrivalAccount,
      @NonNull TextView tvWithdrawArrivalAccountTitle, @NonNull TextView tvWithdrawArrivalTime,
      @NonNull TextView tvWithdrawArrivalsSuccess,
      @NonNull TextView tvWithdrawProcessingTitle, @NonNull View vLineBottom,
      @NonNull View vPointBottom, @NonNull View vPointTop, @NonNull View vVerticalLine,
      @NonNull View vVerticalLineNext) {
    this.rootView = rootView;
    this.mbnComplete = mbnComplete;
    this.toolbar = toolbar;
    this.tvApplyTime = tvApplyTime;
    this.tvArrivalTime = tvArrivalTime;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawArrivalAccount = tvWithdrawArrivalAccount;
    this.tvWithdrawArrivalAccountTitle = tvWithdrawArrivalAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, while attaching waits for the flag. If
    // attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ImageView is checked first, so its id is the one reported when it is absent, even if
      // later views are missing too.
      id = R.id.iv_withdraw_processing;
      ImageView ivWithdrawProcessing = rootView.findViewById(id);
      if (ivWithdrawProcessing == null) {
        break missingId;
      }

      id = R.id.mbn_complete;
      MaterialButton mbnComplete = rootView.findViewById(id);
      if (mbnComplete == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      // tv_arrival_time and the later tv_withdraw_arrival_time are separate ids. Both must exist
      // in the layout for bind to succeed.
      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById is generic, so the TextView cast happens at this assignment. A non-TextView
      // under tv_withdraw_amount throws ClassCastException rather than the missing-view error.
      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_title;
      TextView tvWithdrawAmountTitle = rootView.findViewById(id);
      if (tvWithdrawAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_apply;
      TextView tvWithdrawApply = rootView.findViewById(id);
      if (tvWithdrawApply == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_arrival_account;
      TextView tvWithdrawArrivalAccount = rootView.findViewById(id);
      if (tvWithdrawArrivalAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_arrival_account_title;
      TextView tvWithdrawArrivalAccountTitle = rootView.findViewById(id);
      if (tvWithdrawArrivalAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_arrival_time;
      TextView tvWithdrawArrivalTime = rootView.findViewById(id);
      if (tvWithdrawArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_arrivals_success;
      TextView tvWithdrawArrivalsSuccess = rootView.findViewById(id);
      if (tvWithdrawArrivalsSuccess == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_processing_title;
      TextView tvWithdrawProcessingTitle = rootView.findViewById(id);
      if (tvWithdrawProcessingTitle == null) {
        break missingId;
      }

      // From here on the lookups are typed as plain View. Any view class under these five ids
      // passes, and only an absent id fails.
      id = R.id.v_line_bottom;
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_point_bottom;
      View vPointBottom = rootView.findViewById(id);
      if (vPointBottom == null) {
        break missingId;
      }

      id = R.id.v_point_top;
      View vPointTop = rootView.findViewById(id);
      if (vPointTop == null) {
        break missingId;
      }

      id = R.id.v_vertical_line;
      View vVerticalLine = rootView.findViewById(id);
      if (vVerticalLine == null) {
        break missingId;
      }

      id = R.id.v_vertical_line_next;
      View vVerticalLineNext = rootView.findViewById(id);
      if (vVerticalLineNext == null) {
        break missingId;
      }

      // Reaching this line means all nineteen lookups returned non-null. The root cast requires
      // the layout's root to be a ConstraintLayout.
      return new ActivityWithdrawSuccessBinding((ConstraintLayout) rootView, ivWithdrawProcessing,
          mbnComplete, toolbar, tvApplyTime, tvArrivalTime, tvTitle, tvWithdrawAmount,
          tvWithdrawAmountTitle, tvWithdrawApply, tvWithdrawArrivalAccount,
          tvWithdrawArrivalAccountTitle, tvWithdrawArrivalTime, tvWithdrawArrivalsSuccess,
          tvWithdrawProcessingTitle, vLineBottom, vPointBottom, vPointTop, vVerticalLine,
          vVerticalLineNext);
    }
    // id still holds the last value assigned before the break. For example, if the first sixteen
    // lookups succeed and v_point_top is absent, id is R.id.v_point_top and the message ends in
    // id/v_point_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
