/*
 * Shows the user's points balance and a paged list of points records. The balance is read once
 * from the cached user session. Pull-to-refresh resets page to 1 and reloads; load-more requests
 * the current page. Each result from goldsDetailList ends the matching refresh animation and, on
 * success, is bound into the adapter. page is advanced after each successful result, so the next
 * load-more asks for the following page.
 */
package com.solsarix.yanjie.ui.mine.pointsmall;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityPointsDetailBinding;
import com.solsarix.yanjie.ui.mine.pointsmall.adapter.GoldsDetailListAdapter;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoldsDetailListResult;
import com.solsarix.yanjie.ui.mine.pointsmall.viewmodel.PointSmallViewModel;

import java.util.List;

public class PointsDetailActivity extends BaseBindingActivity<ActivityPointsDetailBinding> {
    private PointSmallViewModel viewModel;
    private GoldsDetailListAdapter adapter;

    /**
     * 1-based page to request next. It is reset on refresh and advanced in bindPointsList.
     */
    private int page = 1;

    public static void start(Activity from) {
        Intent intent = new Intent(from, PointsDetailActivity.class);
        from.startActivity(intent);
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(PointSmallViewModel.class);

        viewModel.goldsDetailList.observe(this, result -> onPointsLoaded(result));
    }

    private void onPointsLoaded(FlaggedDataResult<List<GoldsDetailListResult>> result) {
        // The matching animation is ended even when the request failed, so the spinner never stays
        // on.
        setRefreshState(result.loadMore);
        if (result.isSuccess()) {
            bindPointsList(result);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void bindPointsList(FlaggedDataResult<List<GoldsDetailListResult>> result) {
        List<GoldsDetailListResult> data = result.getData();
        // Rows are bound when the list is non-null and either brings rows or the adapter already
        // has some. An empty first page on an empty adapter is therefore skipped. Page 1 replaces
        // the rows; later pages append.
        if (data != null && (data.size() > 0 || adapter.getData().size() > 0)) {
            if (page == 1) {
                adapter.setNewInstance(data);
            } else {
                adapter.addData(data);
            }
            adapter.notifyDataSetChanged();
        }

        // page advances after every successful result, even an empty one. For example, a refresh
        // moves it from 1 to 2.
        page = page + 1;

        // The no-more-data footer is only shown for load-more results that report no further
        // pages.
        if (result.loadMore && !result.hasMore) {
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void setRefreshState(boolean loadMore) {
        if (loadMore) {
            getBinding().refreshLayout.finishLoadMore();
        } else {
            getBinding().refreshLayout.finishRefresh();
        }
    }

    @Override
    protected ActivityPointsDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityPointsDetailBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        // Shows 0 when the session has no user.
        getBinding().pointText.setText(userInfo == null ? "0" : String.valueOf(userInfo.getIntegral()));

        adapter = new GoldsDetailListAdapter();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);

        // 刷新
        getBinding().refreshLayout.autoRefresh();
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;

                // The third argument is true for a refresh and false for load-more; "all" is
                // passed as is.
                viewModel.loadGoldsDetailList("all", page, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadGoldsDetailList("all", page, false);
            }
        });

        observeViewModel();
    }
}
