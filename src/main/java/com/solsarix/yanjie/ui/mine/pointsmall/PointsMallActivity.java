/*
 * Shows the points mall screen: the user's available points, a two-column grid of goods loaded
 * page by page, and shortcuts to points detail, exchange history, shipping address, rules and
 * tasks. initView wires every listener and calls observeViewModel last, which subscribes to the
 * view model's goodsList and starts the first refresh. loadGoods sends the current page to the
 * view model, and each result comes back through onPointsResult, which stops the matching spinner
 * and then lets showGoodsList replace or append items. The page field is shared by loadGoods and
 * showGoodsList: a refresh resets it to 1 and each successful result advances it. Goods and task
 * clicks also log MobclickAgent events.
 */
package com.solsarix.yanjie.ui.mine.pointsmall;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityPointsMallBinding;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.mine.address.AddressListActivity;
import com.solsarix.yanjie.ui.mine.pointsmall.adapter.PointsMallAdapter;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoodsListResult;
import com.solsarix.yanjie.ui.mine.pointsmall.viewmodel.PointSmallViewModel;
import com.solsarix.yanjie.ui.mine.task.TaskActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointsMallActivity
        extends BaseBindingActivity<ActivityPointsMallBinding>
        implements View.OnClickListener {
    /**
     * Assigned only in observeViewModel; loadGoods dereferences it, so no load may start before
     * initView has run.
     */
    private PointSmallViewModel viewModel;
    /**
     * Next page to request; a value of 1 when a result arrives makes showGoodsList replace the
     * list instead of appending to it.
     */
    private int page = 1;
    private PointsMallAdapter adapter;

    /**
     * Stops the refresh or load-more spinner on every response, failed or not, so the layout never
     * stays busy; on success it also redraws the points from the session so a refresh picks up a
     * changed balance.
     */
    private void onPointsResult(FlaggedDataResult<List<GoodsListResult>> response) {
        setLoadingState(response.loadMore);
        if (response.isSuccess()) {
            showGoodsList(response);
            showPoints(UserSession.getInstance().getUserInfo());
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Reads the tapped row from the adapter's own data, opens its detail by id, then logs the
     * click with the goods title as a parameter.
     */
    private void onGoodsItemClick(BaseQuickAdapter adapter, View v, int position) {
        GoodsListResult result = (GoodsListResult) adapter.getData().get(position);
        GoodsDetailActivity.startGoodsDetail(PointsMallActivity.this, result.getId());

        Map<String, Object> eventParamsObj = new HashMap<>();
        eventParamsObj.put("goods_name", result.getTitle());
        MobclickAgent.onEventObject(PointsMallActivity.this, "score_mall_goods_click", eventParamsObj);

    }

    private void onRuleClick(View v) {
        PointsRlueActivity.start(PointsMallActivity.this);
    }

    private void onTaskClick(View v) {
        TaskActivity.start(PointsMallActivity.this);
        Map<String, Object> eventParamsObj = new HashMap<>();
        eventParamsObj.put("source", "score_mall");
        MobclickAgent.onEventObject(PointsMallActivity.this, "score_task_click", eventParamsObj);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PointsMallActivity.class));
    }

    @Override
    protected ActivityPointsMallBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityPointsMallBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        (getBinding()).toolbar.setNavigationOnClickListener(this::onBackClick);

        // Fills the points text from the cached session before any request, showing 0 when no user
        // info is present.
        showPoints(UserSession.getInstance().getUserInfo());

        (getBinding()).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadGoods(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadGoods(true);
            }
        });

        // The adapter must exist before observeViewModel runs, because the first result is written
        // into it.
        adapter = new PointsMallAdapter();
        (getBinding()).recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        (getBinding()).recyclerView.setAdapter(adapter);

        (getBinding()).pointIcon.setOnClickListener(this);
        (getBinding()).pointText.setOnClickListener(this);

        (getBinding()).exchangeRecordIcon.setOnClickListener(this);
        (getBinding()).exchangeRecordText.setOnClickListener(this);

        (getBinding()).shippingAddressIcon.setOnClickListener(this);
        (getBinding()).shippingAddressText.setOnClickListener(this);

        adapter.setOnItemClickListener(this::onGoodsItemClick);

        (getBinding()).rightTitleText.setOnClickListener(this::onRuleClick);
        (getBinding()).getPointsText.setOnClickListener(this::onTaskClick);

        // Kept last because it triggers loadGoods(true), whose result touches the adapter and the
        // refresh layout set up above.
        observeViewModel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Icon and text of each shortcut share one branch; only points detail checks login and
        // opens the login screen instead when signed out.
        if (id == R.id.iv_point || id == R.id.tv_point) {
            if (!UserSession.getInstance().isLoggedIn()) {
                LoginActivity.start(PointsMallActivity.this);
                return;
            }

            PointsDetailActivity.start(PointsMallActivity.this);
        } else if (id == R.id.iv_exchange_record || id == R.id.tv_exchange_record) {
            ExchangeHistoryActivity.start(PointsMallActivity.this);
        } else if (id == R.id.iv_shipping_address || id == R.id.tv_shipping_address) {
            AddressListActivity.start(PointsMallActivity.this, -1);
        }
    }


    /**
     * Load-more reuses the page already advanced by showGoodsList. For example, the first refresh
     * requests page 1, success moves page to 2, and the next load-more requests page 2.
     */
    private void loadGoods(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        viewModel.loadGoodsList("0", page, isRefresh);
    }

    private void showGoodsList(FlaggedDataResult<List<GoodsListResult>> response) {
        List<GoodsListResult> list = response.getData();
        if (list != null) {
            // Nothing is redrawn when both the new page and the adapter are empty; an empty
            // refresh over existing items still clears them via setNewInstance.
            if (list.size() > 0 || adapter.getData().size() > 0) {
                if (page == 1) {
                    adapter.setNewInstance(list);
                } else {
                    adapter.addData(list);
                }
                adapter.notifyDataSetChanged();
            }
        }
        // Advances after every successful response, even when the data is null or empty.
        page++;
        // Only a load-more response reporting no further data switches the footer to its no-more
        // state; a refresh never does.
        if (response.loadMore && !response.hasMore) {
            (getBinding()).refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    /**
     * A null user shows "0"; otherwise the integral count is formatted into the
     * app_mine_points_available string.
     */
    private void showPoints(UserInfo userInfo) {
        String pointsText = "0";
        if (userInfo != null) {
            int points = userInfo.getIntegral();
            pointsText = String.valueOf(points);
        }
        (getBinding()).pointText.setText(String.format(getString(R.string.app_mine_points_available), pointsText));
    }

    /**
     * The response's loadMore flag decides which spinner to stop, so a load-more result cannot end
     * a refresh animation or the reverse.
     */
    private void setLoadingState(boolean loadMore) {
        if (loadMore) {
            (getBinding()).refreshLayout.finishLoadMore();
        } else {
            (getBinding()).refreshLayout.finishRefresh();
        }
    }

    /**
     * The view model is scoped to this activity, so it survives configuration changes; observing
     * before loadGoods(true) ensures the first result has a receiver.
     */
    protected void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(PointSmallViewModel.class);
        viewModel.goodsList.observe(this, this::onPointsResult);

        loadGoods(true);
    }
}
