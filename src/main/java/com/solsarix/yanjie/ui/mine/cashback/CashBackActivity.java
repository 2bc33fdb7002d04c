/*
 * Shows the user's cash-back summary and invited-user list, and opens withdrawal. On start it
 * creates the list and adapter, observes MineViewModel.distributionInfo and requests it. A
 * successful result fills a summary line with the success count and accumulated amount, and either
 * appends the list entries to the adapter's list or shows the empty state. A one-shot layout
 * listener sizes a background view to fit the invite tips text.
 */
package com.solsarix.yanjie.ui.mine.cashback;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityCashBackBinding;
import com.solsarix.yanjie.ui.mine.cashback.adapter.CashBackAdapter;
import com.solsarix.yanjie.ui.mine.cashback.entity.DistributionInfoResult;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 返现
 */
public class CashBackActivity extends BaseBindingActivity<ActivityCashBackBinding> {

    /**
     * The same list object given to CashBackAdapter; showDistributionInfo appends to it and then
     * calls notifyDataSetChanged.
     */
    private List<DistributionInfoResult.ListsBean> distributionLists;
    private CashBackAdapter adapter;

    private MineViewModel viewModel;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CashBackActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected ActivityCashBackBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityCashBackBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);

        distributionLists = new ArrayList<>();
        adapter = new CashBackAdapter(distributionLists);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);

        observeViewModel();

        getBinding().withdrawText.setOnClickListener(this::onWithdrawClick);

        // 背景宽度随标题文字宽度调整
        getBinding().inviteTipsText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run only once, after the first layout
                // pass when the text has a measured width.
                getBinding().inviteTipsText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = getBinding().inviteTipsBackground.getLayoutParams();
                // Background width is the text width plus 13dp of padding. For example, a 200px
                // text on a 3x density screen gives 200 + 39 = 239px.
                params.width = getBinding().inviteTipsText.getMeasuredWidth() + DensityUtils.dpToPx(CashBackActivity.this, 13.0F);
                getBinding().inviteTipsBackground.setLayoutParams(params);
            }
        });
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel.distributionInfo.observe(this, this::onDistributionLoaded);
        // The observer is registered before the request is made.
        viewModel.loadDistributionInfo();
    }

    private void onDistributionLoaded(DataResult<DistributionInfoResult> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            showDistributionInfo(result.getData());
        }
    }

    private void showDistributionInfo(DistributionInfoResult data) {
        // Defaults used when data or its statistics are null, so the summary line always gets two
        // values.
        String num = "0", money = "0.00";
        if (data != null) {
            DistributionInfoResult.StatisticsBean statistics = data.getStatistics();
            if (statistics != null) {
                num = statistics.getSuccess_num() + "";
                // The amount goes through AppUtils.formatTwoDecimals to match the 0.00 default.
                money = AppUtils.formatTwoDecimals(statistics.getAccumulated_amount());
            }
            if (data.getLists() != null && !data.getLists().isEmpty()) {
                getBinding().emptyLayout.showContent();
                getBinding().refreshLayout.setVisibility(View.VISIBLE);
                // addAll appends rather than replaces, keeping entries in the order the server
                // sent them.
                distributionLists.addAll(data.getLists());
                adapter.notifyDataSetChanged();
            } else {
                // A null or empty list, like a null result, hides the refresh layout and shows the
                // invite-list empty message.
                getBinding().emptyLayout.showEmpty(getString(R.string.app_invite_list_empty), -1);
                getBinding().refreshLayout.setVisibility(View.GONE);
            }
        } else {
            getBinding().emptyLayout.showEmpty(getString(R.string.app_invite_list_empty), -1);
            getBinding().refreshLayout.setVisibility(View.GONE);
        }

        String tt = String.format(getString(R.string.app_cash_back_invite_num_money), num, money);
        SpannableString spannableString = new SpannableString(tt);
        // Each colored span starts at the first occurrence of its value in the formatted text: the
        // count gets theme_color and the amount txt_color_red.
        int indexNum = tt.indexOf(num);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), indexNum, indexNum + num.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int indexMoney = tt.indexOf(money);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_color_red)), indexMoney, indexMoney + money.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getBinding().inviteNumMoneyText.setText(spannableString);
    }

    private void onWithdrawClick(View view) {
        WithdrawalActivity.start(this);
    }

    private void onBackClick(View view) {
        finish();
    }
}
