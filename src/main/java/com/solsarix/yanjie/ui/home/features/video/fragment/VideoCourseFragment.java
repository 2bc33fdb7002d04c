/*
 * Shows one category's video courses as a paged, pull-to-refresh list. newInstance stores the
 * category, onAttach reads it back, and onViewCreated builds the list before wiring the ViewModel,
 * whose first load refreshes page 1. Results arrive on courseList in handleResult, which ends the
 * refresh or load-more animation, then appends rows, shows the empty view or shows an error. The
 * page counter is shared: appendList advances it and onRefresh resets it to 1.
 */
package com.solsarix.yanjie.ui.home.features.video.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.core.net.observer.error.ApiErrorMapper;
import com.solsarix.yanjie.databinding.FragmentVideoCourseLayoutBinding;
import com.solsarix.yanjie.ui.home.features.video.VideoCourseDetailActivity;
import com.solsarix.yanjie.ui.home.features.video.adapter.VideoListAdapter;
import com.solsarix.yanjie.ui.home.features.video.entity.VideoCourseListEntity;
import com.solsarix.yanjie.ui.home.features.video.viewmodel.VideoCourseViewModel;
import com.solsarix.yanjie.ui.widget.divider.ThemeLineItemDecoration;
import com.solsarix.yanjie.utils.UiUtils;
import com.solsarix.yanjie.utils.Validator;

import java.util.List;

/**
 * @Description: 视频课程分类 详情列表
 */
public class VideoCourseFragment extends BaseBindingFragment<FragmentVideoCourseLayoutBinding> {

    /** 从页面传递过来的参数 */
    private Constant.ClassEnum courseType;
    private VideoListAdapter adapter;
    private VideoCourseViewModel viewModel;

    /** 当前页面 */
    private int page = 1;

    /**
     * The observer is tied to the view lifecycle, so a recreated view registers a fresh one; the
     * first load passes isRefresh true so appendList clears any old rows.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoCourseViewModel.class);
        viewModel.courseList.observe(getViewLifecycleOwner(), (result) -> handleResult(result));
        page = 1;
        showLoading();
        loadData(true);
    }

    private void handleResult(FlaggedDataResult<List<VideoCourseListEntity>> result) {
        // The result's autoDismiss flag serves as the refresh flag here, choosing finishRefresh or
        // finishLoadMore and deciding in appendList whether rows are cleared.
        updateRefreshState(result.autoDismiss);
        if (result.isSuccess()) {
            appendList(result.getData(), result.autoDismiss, result.hasMore);

        } else {
            // Results that are neither success nor error return before dismissLoading, so the
            // loading indicator stays up.
            if (!result.isError()) {
                return;
            }
            showErrorView(result.errorCode, result.message);
        }
        dismissLoading();
    }

    private void onRetryClicked(View v) {
        loadData(false);
    }

    private void onErrorRetryClicked(View v) {
        loadData(false);
    }

    /**
     * Retry and load-more pass false with the current page; only initViewModel and onRefresh pass
     * true, each after resetting page to 1.
     */
    private void loadData(boolean isRefresh) {

        // Keys compare case-insensitively: ALL is sent as its own key with an empty pid, while a
        // category keyed K is sent as cateType "COMMON" and pid K.
        String cateType = courseType.getKey().equalsIgnoreCase(Constant.ClassEnum.ALL.getKey()) ? Constant.ClassEnum.ALL.getKey() : "COMMON";
        String pid = courseType.getKey().equalsIgnoreCase(Constant.ClassEnum.ALL.getKey()) ? "" : courseType.getKey();
        viewModel.loadCourses(isRefresh, page, cateType, pid);
    }

    @Override
    protected FragmentVideoCourseLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentVideoCourseLayoutBinding.inflate(inflater, container, false);
    }

    /**
     * onAttach reads the category only from this "course_type" argument, so the fragment must be
     * created here.
     */
    public static VideoCourseFragment newInstance(Constant.ClassEnum type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("course_type", type);
        VideoCourseFragment fragment = new VideoCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void appendList(List<VideoCourseListEntity> homeList, boolean isRefresh, boolean hasNext) {
        // The empty view appears only when nothing came back and no rows are already shown.
        if ((homeList == null || homeList.isEmpty()) && adapter.getData().isEmpty()) {
            showEmptyView();
        } else {
            if (isRefresh) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            if (homeList != null) {
                adapter.addData(homeList);
            }
            getBinding().emptyLayout.showContent();
        }
        // Advances after every successful result, even an empty one: page 1 loaded makes the next
        // load-more request page 2.
        page++;
        getBinding().refreshLayout.setNoMoreData(!hasNext);
    }

    private void updateRefreshState(boolean isRefresh) {
        if (isRefresh) {
            getBinding().refreshLayout.finishRefresh();
        } else {
            getBinding().refreshLayout.finishLoadMore();
        }
    }

    private void initRecyclerView() {
        adapter = new VideoListAdapter();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new ThemeLineItemDecoration(getResources().getColor(R.color.transparent), UiUtils.dipToPx(20)));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData(true);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                VideoCourseListEntity entity = adapter.getData().get(position);
                // Paid courses (nonzero is_pay) open only when Validator.checkCourseAuth returns
                // true; free courses skip the check.
                if (entity.getIs_pay() != 0 && !Validator.checkCourseAuth(getActivity(), entity.getCourse_type())) {
                    return;
                }
                VideoCourseDetailActivity.startCourseDetail(getActivity(), entity.getId(), entity.getTitle());
            }
        });
    }

    protected void showErrorView(int errorCode, String errorMessage) {
        // Errors are shown only over an empty list; with rows present, only the animation ended in
        // handleResult reflects the failure.
        if (!adapter.getData().isEmpty()) return;

        // Network errors get the network view and other errors show the server message; both retry
        // handlers reload the current page with isRefresh false.
        if (ApiErrorMapper.isNetworkError(errorCode)) {
            getBinding().emptyLayout.showNetworkError(this::onRetryClicked, -1);
        } else {
            getBinding().emptyLayout.showError(errorMessage, this::onErrorRetryClicked, -1);
        }
    }

    protected void showEmptyView() {
        getBinding().emptyLayout.showEmpty(getString(R.string.app_empty_no_data), -1);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Reading the arguments here sets courseType before onViewCreated starts the first load.
        courseType = (Constant.ClassEnum) bundle.getSerializable("course_type");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run first, because results handled in handleResult use the adapter and refresh
        // listener set up here.
        initRecyclerView();
        initViewModel();
    }
}
