/*
 * Confirmation screen shown after a withdrawal. It reads the amount, request time and withdrawal
 * type that start puts in the Intent. It shows the apply time, an arrival time seven days later,
 * the amount and the destination account, and closes on either the back arrow or the done button.
 */
package com.solsarix.yanjie.ui.mine.cashback;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityWithdrawSuccessBinding;
import com.solsarix.yanjie.ui.mine.cashback.entity.WithdrawalTypeResult;
import com.solsarix.yanjie.utils.DateUtils;

import java.util.Date;

/**
 * 提现成功
 */
public class WithdrawSuccessActivity extends BaseBindingActivity<ActivityWithdrawSuccessBinding> {

    private String money;
    private long time;
    private WithdrawalTypeResult withdrawalType;

    @Override
    protected ActivityWithdrawSuccessBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityWithdrawSuccessBinding.inflate(inflater);
    }

    @Override
    protected void initView() {

        money = getIntent().getStringExtra("money");
        // A missing time extra falls back to the current time.
        time = getIntent().getLongExtra("time", System.currentTimeMillis());
        withdrawalType = getIntent().getParcelableExtra("withdrawTypeResult");

        getBinding().tvApplyTime.setText(DateUtils.formatDate(time));
        // Arrival time is the apply time plus 7 days, so an apply time on the 1st shows arrival on
        // the 8th.
        getBinding().tvArrivalTime.setText(DateUtils.formatDate(DateUtils.addDays(new Date(time), 7).getTime()));
        getBinding().tvWithdrawAmount.setText("￥" + money);
        // withdrawalType and its getType are used without a null check, so start must pass a
        // non-null type whose getType is non-null.
        getBinding().tvWithdrawArrivalAccount.setText(String.format(getString(R.string.app_withdraw_arrival_account), withdrawalType.getTitle()));
        String type = withdrawalType.getType();
        String typeTt = "银行卡账户";
        // Case-insensitive match: "wechat" shows 零钱, "alipay" shows 余额, and any other type keeps
        // the bank card account label.
        if (type.equalsIgnoreCase("wechat")) {
            typeTt = "零钱";
        } else if (type.equalsIgnoreCase("alipay")) {
            typeTt = "余额";
        }
        getBinding().tvWithdrawArrivalAccountTitle.setText(typeTt);

        getBinding().mbnComplete.setOnClickListener(this::onDoneClick);
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDoneClick(View view) {
        finish();
    }

    public static void start(Activity activity, WithdrawalTypeResult typeResult, String money, long time) {
        Intent intent = new Intent(activity, WithdrawSuccessActivity.class);
        // These extra keys must match the ones read in initView.
        intent.putExtra("withdrawTypeResult", typeResult);
        intent.putExtra("money", money);
        intent.putExtra("time", time);
        activity.startActivity(intent);
    }
}
