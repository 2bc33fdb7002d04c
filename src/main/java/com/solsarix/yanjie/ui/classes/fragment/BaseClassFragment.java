/*
 * Base for paged course lists shown in a RecyclerView inside a refresh layout, with an empty or
 * error state view. onViewCreated reads the fragment arguments, builds the adapter through
 * createAdapter, picks a grid or linear layout, wires the refresh listener and starts the first
 * load with loadData(true). Pull-to-refresh calls loadData(true) and load-more calls
 * loadData(false). Subclasses issue the request and later feed the result to handleResult, which
 * ends the spinner and either shows an error (only while the list is empty) or passes the data to
 * addData. The items list is owned here and shared with the adapters built on it.
 */
package com.solsarix.yanjie.ui.classes.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.core.net.observer.error.ApiErrorMapper;
import com.solsarix.yanjie.databinding.CommonRvBinding;
import com.solsarix.yanjie.ui.classes.entity.BaseClassEntity;
import com.solsarix.yanjie.ui.classes.viewmodel.ClassViewModel;
import com.solsarix.yanjie.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表父类
 */
public abstract class BaseClassFragment<T extends BaseClassEntity> extends BaseBindingFragment<CommonRvBinding> implements OnRefreshLoadMoreListener {
    /**
     * Adapters are built on this same list, so subclasses change it in place and then notify the
     * adapter instead of replacing it.
     */
    public List<BaseClassEntity> items = new ArrayList<>();
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    protected ClassViewModel classViewModel;
    protected Constant.ClassEnum classEnum;
    protected String cateId;
    protected boolean fromHome;
    /**
     * Starts at 1; the subclass advances it after each addData and resets it on a silent load.
     */
    protected int page = 1;
    /**
     * onViewCreated overwrites this with the pageSize argument, and getInt returns 0 when that key
     * is absent.
     */
    protected int pageSize = 10;
    boolean refreshEnabled = true;

    /**
     * silent is true for the first load and for pull-to-refresh, which restart from the first
     * page, and false for load-more and retry.
     */
    public abstract void loadData(boolean silent);


    /**
     * Only the animation that matches the request kind is ended; ending the other one would leave
     * the active spinner running.
     */
    protected void finishRefresh(boolean loadMore) {
        if (loadMore) {
            getBinding().refreshCommon.finishLoadMore();
        } else {
            getBinding().refreshCommon.finishRefresh();
        }
    }

    /**
     * Retry reloads with silent false, so the subclass keeps its current page number.
     */
    private void onEmptyRetryClick(View view) {
        loadData(false);
    }

    private void onErrorRetryClick(View view) {
        loadData(false);
    }

    protected void showContent() {
        getBinding().emptyLayout.showContent();
    }

    /**
     * Returns early when rows are already shown, so a failed later page keeps the list visible.
     * Codes that ApiErrorMapper classes as network errors get the network layout, and all other
     * codes get the server message.
     */
    protected void showError(int code, String message) {
        if (!items.isEmpty())
            return;
        if (ApiErrorMapper.isNetworkError(code)) {
            getBinding().emptyLayout.showNetworkError(this::onEmptyRetryClick, -1);
        } else {
            getBinding().emptyLayout.showError(message, this::onErrorRetryClick, -1);
        }
    }

    protected void showEmpty() {
        getBinding().emptyLayout.showEmpty(getString(R.string.app_empty_no_data), -1);
    }

    protected abstract void addData(List<T> data, boolean silent, boolean hasMore);

    protected void updateLoadMore(boolean noMoreData){
        getBinding().refreshCommon.setNoMoreData(noMoreData);
    }

    /**
     * The refresh layout is finished before the data is applied, on success and on error alike.
     * addData receives the result's autoDismiss flag as silent and its hasMore flag.
     */
    protected void handleResult(FlaggedDataResult<List<T>> result) {
        finishRefresh(result.loadMore);
        // An error with rows already present only stops the spinner; results that are neither
        // error nor success change nothing.
        if (result.isError() && items.isEmpty()) {
            showError(result.errorCode, result.message);
        } else if (result.isSuccess()) {
            addData(result.getData(), result.autoDismiss, result.hasMore);
        }
    }

    @Override
    protected CommonRvBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return CommonRvBinding.inflate(inflater, container, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        // The arguments come from the subclass factory methods, and classEnum is stored as a
        // Serializable.
        classEnum = (Constant.ClassEnum) getArguments().getSerializable("classEnum");
        fromHome = getArguments().getBoolean("isFromHome", false);
        pageSize = getArguments().getInt("pageSize");
        cateId = getArguments().getString("cate_id");
        // A list embedded on the home screen has both pull-to-refresh and load-more turned off.
        refreshEnabled = !fromHome;
        adapter = createAdapter();
        // POETRY and PATRIOTISM lists, and RESEARCH only when shown on home, use a two-column grid
        // with 10dp side margins; every other type uses a single-column list.
        if (classEnum == Constant.ClassEnum.POETRY || classEnum == Constant.ClassEnum.PATRIOTISM || (classEnum == Constant.ClassEnum.RESEARCH && fromHome)) {
            getBinding().rvCommon.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // The cast needs the RecyclerView's layout params from the inflated layout to be
            // margin params.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getBinding().rvCommon.getLayoutParams();
            layoutParams.leftMargin = UiUtils.dipToPixels(10);
            layoutParams.rightMargin = UiUtils.dipToPixels(10);
            getBinding().rvCommon.setLayoutParams(layoutParams);
        } else {
            getBinding().rvCommon.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        getBinding().rvCommon.setAdapter(adapter);
        getBinding().rvCommon.setHasFixedSize(true);
        // Nested scrolling is off, so this RecyclerView does not join nested scrolling with its
        // parents.
        getBinding().rvCommon.setNestedScrollingEnabled(false);
        getBinding().refreshCommon.setOnRefreshLoadMoreListener(this);
        setRefreshLoadEnabled();
        // The first load is silent, so it starts from page 1 and replaces any existing rows.
        loadData(true);
    }

    protected void setRefreshLoadEnabled() {
        getBinding().refreshCommon.setEnableRefresh(refreshEnabled);
        getBinding().refreshCommon.setEnableLoadMore(refreshEnabled);
    }
}
