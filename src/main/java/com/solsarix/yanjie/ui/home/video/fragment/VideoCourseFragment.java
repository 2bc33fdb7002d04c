/*
 * Shows one category of video courses as a paged list inside a refresh layout. The category is
 * passed as a serialized enum argument by newInstance and read back in onAttach. Each load calls
 * VideoCourseViewModel.getCourseList with the current page, and the result comes back as a
 * ResultState through courseListData to handleLoadState. That method fills or resets the adapter,
 * shows the empty or error state and advances the page. Tapping a row opens the detail screen,
 * after an access check when the course is paid.
 */
package com.solsarix.yanjie.ui.home.video.fragment;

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
import com.scwang.smart.refresh.layout.a.f;
import com.scwang.smart.refresh.layout.c.h;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.state.ResultState;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.core.net.observer.error.ErrorCodeUtils;
import com.solsarix.yanjie.databinding.FragmentVideoCourseLayoutBinding;
import com.solsarix.yanjie.ui.home.video.VideoCourseDetailActivity;
import com.solsarix.yanjie.ui.home.video.adapter.VideoListAdapter;
import com.solsarix.yanjie.ui.home.video.entity.VideoCourseListEntity;
import com.solsarix.yanjie.ui.home.video.viewmodel.VideoCourseViewModel;
import com.solsarix.yanjie.ui.widget.divider.ThemeLineItemDecoration;
import com.solsarix.yanjie.utils.DensityUtils;
import com.solsarix.yanjie.utils.PayUtils;

import java.util.List;

/**
 *  微课列表
 */
public class VideoCourseFragment extends BaseBindingFragment<FragmentVideoCourseLayoutBinding> {

    /**
     * Next page to request. It starts at 1, is reset to 1 before a refreshing load, and grows by
     * one after each successful result, even an empty one.
     */
    private int page = 1;
    private VideoCourseViewModel viewModel;
    private VideoListAdapter adapter;
    /**
     * Set in onAttach from the arguments. loadCourses dereferences it, so it must be present
     * before any load.
     */
    private Constant.ClassEnum courseType;

    public static VideoCourseFragment newInstance(Constant.ClassEnum type) {
        VideoCourseFragment videoCourseFragment = new VideoCourseFragment();
        Bundle bundle = new Bundle();
        // Stored under "course_type", the same key that onAttach reads back.
        bundle.putSerializable("course_type", type);
        videoCourseFragment.setArguments(bundle);
        return videoCourseFragment;
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoCourseViewModel.class);
        // Uses the view lifecycle owner, so the observer is removed when the view is destroyed
        // even if the fragment instance survives.
        viewModel.courseListData.observe(getViewLifecycleOwner(), this::handleLoadState);
        // The first load is a refresh with page still at 1. The loading view stays until a success
        // or error state arrives.
        showLoading();
        loadCourses(true);
    }

    private void handleLoadState(ResultState state) {
        // Called for every incoming state before it is classified. A state that is neither success
        // nor error returns early and leaves the loading view shown.
        setRefreshState(state.isRefresh);
        if (state.isSuccess()) {
            // An unchecked cast: the data posted on courseListData must be a list of
            // VideoCourseListEntity.
            showCourses((List<VideoCourseListEntity>) state.getData(), state.isRefresh, state.isLastPage);
        } else if (state.isError()) {
            showError(state.code, state.message);
        } else {
            return;
        }
        hideLoading();
    }

    private void onErrorRetryClick(View view) {
        // Retry makes a non-refresh load with the current page, which is still 1 if no load has
        // succeeded yet.
        loadCourses(false);
    }

    private void onEmptyRetryClick(View view) {
        loadCourses(false);
    }

    private void showCourses(List<VideoCourseListEntity> list, boolean isRefresh, boolean isLastPage) {
        // The empty state appears only when nothing came back and no rows are already shown.
        // Example: page 3 returns [] while 20 rows are visible, so the else branch adds nothing
        // and keeps the content.
        if ((list == null || list.isEmpty()) && adapter.getData().isEmpty()) {
            showEmpty();
        } else {
            if (isRefresh) {
                // A refresh replaces the rows, so the old list is cleared and the adapter notified
                // before addData; otherwise page 1 would be appended after stale rows.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            if (list != null) {
                adapter.addData(list);
            }
            getBinding().stateLayout.showContent();
        }
        // Incremented even for an empty result. Example: after page 1 succeeds, the next
        // non-refresh load asks for page 2.
        page++;
        getBinding().refreshLayout.G(!isLastPage);
    }

    private void setRefreshState(boolean isRefresh) {
        if (!isRefresh) {
            getBinding().refreshLayout.n();
        } else {
            getBinding().refreshLayout.s();
        }
    }

    private void loadCourses(boolean refresh) {
        // "ALL" is requested as is, every other category as "COMMON" with its key as sub type
        String type = "", subType = "";
        if (courseType.getKey().equalsIgnoreCase(Constant.ClassEnum.ALL.getKey())) {
            type = Constant.ClassEnum.ALL.getKey();
        } else {
            type = "COMMON";
            subType = courseType.getKey();
        }
        viewModel.getCourseList(refresh, page, type, subType);
    }

    private void initList() {
        adapter = new VideoListAdapter();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A transparent divider 20 dp tall, so it acts only as spacing between rows.
        getBinding().recyclerView.addItemDecoration(new ThemeLineItemDecoration(getResources().getColor(R.color.transparent), DensityUtils.dp2px(20)));
        getBinding().recyclerView.setAdapter(adapter);
        // The first callback loads the next page with the current page value. The second resets
        // page to 1 and loads with refresh set, so the results replace the list.
        getBinding().refreshLayout.J(new h() {
            @Override
            public void a(@NonNull f refreshLayout) {
                loadCourses(false);
            }

            @Override
            public void h(@NonNull f refreshLayout) {
                page = 1;
                loadCourses(true);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the typed adapter field, so no cast from the wildcard parameter is
                // needed.
                VideoCourseListEntity entity = VideoCourseFragment.this.adapter.getData().get(position);
                // Any non-zero is_pay counts as paid, and the detail screen opens only if
                // PayUtils.checkCourseAccess returns true. Free courses skip the check.
                if (entity.getIs_pay() != 0) {
                    if (!PayUtils.checkCourseAccess(getActivity(), entity.getCourse_type())) {
                        return;
                    }
                }
                VideoCourseDetailActivity.start(getActivity(), entity.getId(), entity.getTitle());
            }
        });
    }

    @Override
    protected FragmentVideoCourseLayoutBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentVideoCourseLayoutBinding.inflate(inflater, container, false);
    }

    protected void showError(int code, String message) {
        // Errors are shown only over an empty list. When rows are already visible, a failed page
        // load leaves them in place.
        if (!adapter.getData().isEmpty()) return;
        // Network error codes get the network layout, and other codes show the server message.
        // Both retry with a non-refresh load.
        if (ErrorCodeUtils.isNetworkError(code)) {
            getBinding().stateLayout.showNetworkError(v -> {
                onErrorRetryClick(v);
            }, -1);
        } else {
            getBinding().stateLayout.showError(message, v -> {
                onEmptyRetryClick(v);
            }, -1);
        }
    }

    protected void showEmpty() {
        getBinding().stateLayout.showEmpty(getString(R.string.app_empty_no_data), -1);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Requires creation through newInstance, because the arguments bundle is read without a
        // null check.
        courseType = (Constant.ClassEnum) getArguments().getSerializable("course_type");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initList must run first, because the observer registered in initViewModel can fire and
        // touch the adapter.
        initList();
        initViewModel();
    }
}
