/*
 * Lists points-mall exchange orders beneath a summary of gold totals. initView creates the
 * PointSmallViewModel, registers observers and starts two requests, the summary and page 1 of the
 * order list, and then builds the adapter. Each result fills either the summary text views or the
 * list. A null or empty list switches to an empty-state view instead.
 */
package com.solsarix.yanjie.ui.mine.pointsmall;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityExchangeHistoryBinding;
import com.solsarix.yanjie.ui.mine.pointsmall.adapter.GoldOrderListAdapter;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoldSummaryInfoResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.OrderDetailResult;
import com.solsarix.yanjie.ui.mine.pointsmall.viewmodel.PointSmallViewModel;

import java.util.List;

public class ExchangeHistoryActivity extends BaseBindingActivity<ActivityExchangeHistoryBinding> {

    private PointSmallViewModel pointSmallViewModel;
    private GoldOrderListAdapter orderAdapter;

    private void onNavigateBack(View v) {
        finish();
    }

    /**
     * A failed summary request leaves the totals untouched and shows no message. The order list,
     * by contrast, reports its outcome through handleResultWithMessage.
     */
    private void onSummaryResult(DataResult<GoldSummaryInfoResult> result) {
        if (result.isSuccess()) {
            showSummary(result.getData());
        }
    }

    private void onOrderListResult(FlaggedDataResult<List<OrderDetailResult>> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            showOrderList(result.getData());
        }
    }

    private void showSummary(GoldSummaryInfoResult result) {
        if (result == null) {
            return;
        }
        getBinding().tvGoldsNum.setText(result.getGold_sum());
        getBinding().tvSurplusNum.setText(result.getSurplus_gold());
    }

    private void showOrderList(List<OrderDetailResult> list) {
        // setNewInstance replaces the adapter's data with this page. Null or empty data hides the
        // RecyclerView and shows the empty view with its tip text and image.
        if (list != null && list.size() > 0) {
            orderAdapter.setNewInstance(list);
        } else {
            getBinding().emptyLayout.showEmpty(getString(R.string.app_not_exchange_goods_tips), R.mipmap.ic_good_ship);
            getBinding().recyclerView.setVisibility(View.GONE);
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ExchangeHistoryActivity.class);
        activity.startActivity(intent);
    }

    private void initViewModel() {
        pointSmallViewModel = new ViewModelProvider(this).get(PointSmallViewModel.class);

        pointSmallViewModel.goldSummary.observe(this, this::onSummaryResult);
        pointSmallViewModel.orderList.observe(this, this::onOrderListResult);

        pointSmallViewModel.loadGoldSummary();
        // Only page 1 is requested here, and nothing in this class asks for later pages.
        pointSmallViewModel.loadOrderList(1);
    }

    @Override
    protected ActivityExchangeHistoryBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityExchangeHistoryBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(this::onNavigateBack);

        initViewModel();

        // The adapter is created after the requests start, and showOrderList needs it. LiveData
        // calls the observers registered above only once the activity is at least started.
        orderAdapter = new GoldOrderListAdapter();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(orderAdapter);
    }

}
