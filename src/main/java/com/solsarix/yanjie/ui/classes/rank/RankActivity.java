/*
 * Shows a paged ranking list for the course named by the type and id intent extras, with
 * pull-to-refresh, load-more and a collapsing header whose title moves into the toolbar once the
 * header is fully collapsed. initView binds the adapter, then wires the listeners, then creates
 * the ClassViewModel and starts the first fetch. fetchRank asks loadRankList for page mPage. Every
 * value the ViewModel sets on rankList comes back to renderState, which ends the refresh indicator
 * and routes to showError, showEmpty or showList. mPage is reset to 1 on refresh and advanced by
 * showList after each delivered page.
 */
package com.solsarix.yanjie.ui.classes.rank;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.core.net.observer.error.ApiErrorMapper;
import com.solsarix.yanjie.databinding.ActivityClassDetailRankBinding;
import com.solsarix.yanjie.ui.classes.adapter.PoetryDetailRankAdapter;
import com.solsarix.yanjie.ui.classes.entity.RankListResult;
import com.solsarix.yanjie.ui.classes.viewmodel.ClassViewModel;

import java.util.List;

/**
 * 排行榜页面
 */
public class RankActivity extends BaseBindingActivity<ActivityClassDetailRankBinding> {
    /**
     * Next page to request. fetchRank(true) resets it to 1 and only showList advances it, so a
     * failed request leaves it unchanged and the next fetch asks for the same page again.
     */
    private int mPage = 1;
    private PoetryDetailRankAdapter mRankAdapter;
    private ClassViewModel viewModel;

    @Override
    protected void initView() {
        getBinding().poetryTitleText.setText(getIntent().getStringExtra("title"));
        mRankAdapter = new PoetryDetailRankAdapter();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(mRankAdapter);

        initListeners();
        initViewModel();
    }

    @Override
    protected ActivityClassDetailRankBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityClassDetailRankBinding.inflate(inflater);
    }

    protected void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        // renderState runs for every value set on rankList, including the fresh result
        // loadRankList sets before each request.
        viewModel.rankList.observe(this, this::renderState);

        fetchRank(true);
    }

    private void renderState(FlaggedDataResult<List<RankListResult>> result) {
        setRefreshing(result.loadMore);
        // An error replaces the screen only while nothing is listed; with rows already shown the
        // error is dropped and the list stays as it is.
        if (result.isError() && mRankAdapter.getData().isEmpty()) {
            showError(result.errorCode, result.message);
            return;
        }

        if (result.isSuccess()) {
            showList(result.getData(), result.autoDismiss, result.hasMore);
        }
    }

    protected void setRefreshing(boolean loadMore) {
        if (loadMore) {
            getBinding().refreshLayout.finishLoadMore();
        } else {
            getBinding().refreshLayout.finishRefresh();
        }
    }

    private void updateToolbarTitle(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports an offset of zero when expanded and minus the total scroll range
        // when fully collapsed, so only the exact end of the collapse swaps in the toolbar title.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            //Appbar折叠
            getBinding().topToolbarTitleText.setVisibility(View.VISIBLE);
            getBinding().topBar.setVisibility(View.INVISIBLE);
        } else {
            //Appbar展开
            getBinding().topToolbarTitleText.setVisibility(View.INVISIBLE);
            getBinding().topBar.setVisibility(View.VISIBLE);
        }
    }

    protected void initListeners() {
        getBinding().appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            updateToolbarTitle(appBarLayout, verticalOffset);
        });
        getBinding().toolbar.setNavigationOnClickListener(this::onNavClick);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps mPage, which showList already moved past the last loaded page, and passes
                // isInit false so the new page is appended rather than replacing the rows.
                fetchRank(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchRank(true);
            }
        });
    }

    private void onNavClick(View v) {
        finish();
    }

    protected void showContent() {
        getBinding().emptyLayout.hide();
    }

    protected void setNoMoreData(boolean noMoreData) {
        getBinding().refreshLayout.setNoMoreData(noMoreData);
    }

    protected void showError(int errorCode, String message) {
        if (!mRankAdapter.getData().isEmpty()) {
            return;
        }

        if (ApiErrorMapper.isNetworkError(errorCode)) {
            getBinding().emptyLayout.showNetworkError(this::onErrorRetryClick, -1);
        } else {
            getBinding().emptyLayout.showError(message, this::onErrorRetryClick, -1);
        }
    }

    protected void showEmpty() {
        getBinding().emptyLayout.showEmpty(getString(R.string.app_empty_no_data), -1);
    }

    private void onErrorRetryClick(View v) {
        // Retry keeps the current page and appends; after a failed first load mPage is still 1, so
        // page 1 is requested again.
        fetchRank(false);
    }

    public void showList(List<RankListResult> list, boolean autoDismiss, boolean hasMore) {
        // The empty view appears only when both the incoming page and the adapter are empty; an
        // empty later page keeps the rows already shown.
        if ((list == null || list.isEmpty()) && mRankAdapter.getData().isEmpty()) {
            showEmpty();
        } else {
            // autoDismiss mirrors fetchRank's isInit, so a refresh clears the old rows before page
            // 1 is added.
            if (autoDismiss) {
                mRankAdapter.getData().clear();
                mRankAdapter.notifyDataSetChanged();
            }
            if (list != null) {
                mRankAdapter.addData(list);
            }
            showContent();
        }
        // Advances even for an empty page; for example, a refresh delivering page 1 leaves mPage
        // at 2 for the next load-more.
        ++ mPage;
        // Load-more stays off once no more pages follow.
        setNoMoreData(!hasMore);
    }

    private void fetchRank(boolean isInit) {
        if (isInit) {
            mPage = 1;
        }
        viewModel.loadRankList(
                getIntent().getStringExtra("type"),
                getIntent().getStringExtra("id"),
                mPage, isInit
        );
    }

    /**
     * Puts the three extras that initView and fetchRank read back; type and id go with every rank
     * request.
     */
    public static void launch(Activity activity, String type, String id, String title) {
        Intent intent = new Intent(activity, RankActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
