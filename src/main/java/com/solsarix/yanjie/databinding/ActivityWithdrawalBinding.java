/*
 * Wraps activity_withdrawal, a CoordinatorLayout tree. It holds an AppBarLayout, a CheckBox, an
 * EditText, a LinearLayout, a MaterialButton, a RecyclerView, a Toolbar, nine TextViews and four
 * plain Views. bind checks all twenty ids in a fixed order and throws naming the first absent one.
 * On success the binding exposes the checkbox, edit text, linear layout, button, recycler view,
 * toolbar and two of the TextViews. inflate creates the tree and passes it to bind.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.solsarix.yanjie.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox cbAgreeProtocol;

  /**
   * This EditText is distinct from tv_withdraw_amount, a separate TextView id that bind also
   * requires.
   */
  @NonNull
  public final EditText etWithdrawAmount;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final MaterialButton mbnWithdrawSubmit;

  /**
   * The RecyclerView is exposed as found. Nothing here sets an adapter or layout manager, so the
   * caller must supply both before any items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTotalBalance;

  /**
   * Arguments follow bind's lookup order, which is alphabetical by id name, with the root first.
   */
  private ActivityWithdrawalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CheckBox cbAgreeProtocol, @NonNull View etLine,
      @NonNull EditText etWithdrawAmount, @NonNull LinearLayout llBankCard,
      @NonNull MaterialButton mbnWithdrawSubmit, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvArrivalTime, @NonNull TextView tvMoneySymbol,
      @NonNull TextView tvProtocol, @NonNull TextView tvTitle, @NonNull TextView tvTotalBalance,
      @NonNull TextView tvTotalBalanceTitle, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawOptionTime, @NonNull TextView tvWithdrawType,
      @NonNull View vBottom, @NonNull View vCenterDivider, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etWithdrawAmount = etWithdrawAmount;
    this.llBankCard = llBankCard;
    this.mbnWithdrawSubmit = mbnWithdrawSubmit;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvProtocol = tvProtocol;
    this.tvTotalBalance = tvTotalBalance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Adding the root to parent happens below and only
    // when the flag is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cb_agree_protocol;
      CheckBox cbAgreeProtocol = rootView.findViewById(id);
      if (cbAgreeProtocol == null) {
        break missingId;
      }

      // et_line is looked up as a plain View, so any view class under that id passes and only its
      // absence fails.
      id = R.id.et_line;
      View etLine = rootView.findViewById(id);
      if (etLine == null) {
        break missingId;
      }

      id = R.id.et_withdraw_amount;
      // The EditText cast happens at this assignment through the generic findViewById. A different
      // class under et_withdraw_amount throws ClassCastException, not the missing-view error.
      EditText etWithdrawAmount = rootView.findViewById(id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayout llBankCard = rootView.findViewById(id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.mbn_withdraw_submit;
      MaterialButton mbnWithdrawSubmit = rootView.findViewById(id);
      if (mbnWithdrawSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_money_symbol;
      TextView tvMoneySymbol = rootView.findViewById(id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // tv_title is also required by the withdraw-success layout. The lookup is scoped to
      // rootView's tree, so the two never mix.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = rootView.findViewById(id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tv_total_balance_title;
      TextView tvTotalBalanceTitle = rootView.findViewById(id);
      if (tvTotalBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_option_time;
      TextView tvWithdrawOptionTime = rootView.findViewById(id);
      if (tvWithdrawOptionTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = rootView.findViewById(id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      // The last three lookups are plain View typed, like et_line, so only presence is checked.
      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_center_divider;
      View vCenterDivider = rootView.findViewById(id);
      if (vCenterDivider == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      // Reaching this line means all twenty lookups returned non-null. The root must be a
      // CoordinatorLayout or the cast throws.
      return new ActivityWithdrawalBinding((CoordinatorLayout) rootView, appBar, cbAgreeProtocol,
          etLine, etWithdrawAmount, llBankCard, mbnWithdrawSubmit, recyclerView, toolbar,
          tvArrivalTime, tvMoneySymbol, tvProtocol, tvTitle, tvTotalBalance, tvTotalBalanceTitle,
          tvWithdrawAmount, tvWithdrawOptionTime, tvWithdrawType, vBottom, vCenterDivider, vTopBg);
    }
    // For example, if the first ten lookups succeed and tv_protocol is absent, id is
    // R.id.tv_protocol and the message ends in id/tv_protocol, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
