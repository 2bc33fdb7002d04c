/*
 * Binds the six layout views by id onto the withdrawal activity's fields and clears them again on
 * unbind. Each lookup is required and typed, so a missing or wrongly typed view fails at bind
 * time.
 */
package com.solsarix.yanjie.ui.my.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_name, "field 'mEtName'", EditText.class);
    target.mEtCard = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_card, "field 'mEtCard'", EditText.class);
    target.mEtAli = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_ali, "field 'mEtAli'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_money, "field 'mEtMoney'", EditText.class);
    target.mTvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_all, "field 'mTvMoneyAll'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtCard = null;
    target.mEtAli = null;
    target.mEtMoney = null;
    target.mTvMoneyAll = null;
    target.mTvSubmit = null;
  }
}
