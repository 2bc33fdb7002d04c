/*
 * Shows a paged, pull-to-refresh list of ModuleInfo entries for the module type passed in the
 * launching Intent. initView reads the extras, picks a row layout and layout manager from the
 * "layout" extra, creates the ModuleAdapter and HomeViewModel, observes moduleLiveData and
 * requests the first page. Refresh and load-more callbacks go through loadData, which asks the
 * view model for the page held in page. Each result goes to onResultChanged, which stops the
 * refresh indicators and then either renders rows through renderModules or shows an error. Between
 * register in initView and unregister in onDestroy, an EventBus subscription updates the flags of
 * a matching row.
 */
package com.solsarix.yanjie.ui.home.features.module;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.core.net.observer.error.ApiErrorMapper;
import com.solsarix.yanjie.event.TitledFlagHolder;
import com.solsarix.yanjie.databinding.ActivityModuleBinding;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.home.entity.ModuleParamsType;
import com.solsarix.yanjie.ui.home.viewmodel.HomeViewModel;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo;
import com.solsarix.yanjie.utils.UiUtils;
import com.solsarix.yanjie.utils.Validator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModuleActivity extends BaseBindingActivity<ActivityModuleBinding> implements OnRefreshLoadMoreListener {
    private HomeViewModel viewModel;
    private ModuleAdapter adapter;
    /**
     * Next page to request. It resets to 1 on refresh and advances after each successful result,
     * so a refresh followed by one load-more asks for pages 1 then 2.
     */
    private int page = 1;
    /**
     * Overwritten in initView by getStringExtra, which returns null when the "type" extra is
     * absent; compared with ModuleParamsType.HOT to turn on rank badges.
     */
    private String type = "";

    @Override
    protected ActivityModuleBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityModuleBinding.inflate(inflater);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    /**
     * A refresh restarts at page 1; a load-more or retry reuses page as it stands, and isRefresh
     * is passed on to the view model as well.
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        viewModel.loadFirstModuleAreas(type, page, isRefresh);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so row updates from events arrive only
        // while the activity exists.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        String layoutType = getIntent().getStringExtra("layout");
        String title = getIntent().getStringExtra("title");
        getBinding().toolbarTitle.setText(title);
        int layoutId;
        // Empty or TEACH gives a single-column list of classtop rows. PATRIOTISM or POETRY gives a
        // two-column grid. RESEARCH or UNIVERSITY gives a list of research rows, and any other
        // value falls back to the classtop row layout. ModuleAdapter.convert repeats these same
        // tests, so the two must stay matched.
        if (TextUtils.isEmpty(layoutType) || TextUtils.equals(layoutType, Constant.ClassEnum.TEACH.getKey())) {
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
            layoutId = R.layout.item_home_module_classtop;
        } else if (TextUtils.equals(layoutType, Constant.ClassEnum.PATRIOTISM.getKey()) || TextUtils.equals(layoutType, Constant.ClassEnum.POETRY.getKey())) {
            layoutId = R.layout.item_home_poetry;
            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            // The cast requires the RecyclerView's layout params to be MarginLayoutParams;
            // setLayoutParams re-applies them so the 10dp side margins take effect.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getBinding().recyclerView.getLayoutParams();
            lp.leftMargin = UiUtils.dipToPixels(10);
            lp.rightMargin = UiUtils.dipToPixels(10);
            getBinding().recyclerView.setLayoutParams(lp);
        } else if (TextUtils.equals(layoutType, Constant.ClassEnum.RESEARCH.getKey()) || TextUtils.equals(layoutType, Constant.ClassEnum.UNIVERSITY.getKey())) {
            layoutId = R.layout.item_home_research;
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            layoutId = R.layout.item_home_module_classtop;
        }
        // Rank badges are on only when type equals "HOT".
        adapter = new ModuleAdapter(TextUtils.equals(type, ModuleParamsType.HOT.getValue()), layoutType, layoutId);
        getBinding().recyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.moduleLiveData.observe(this, this::onResultChanged);

        // The first page is requested before initListeners attaches the refresh and click
        // listeners.
        loadData(true);
        initListeners();
    }

    private void onResultChanged(FlaggedDataResult result) {
        handleResult(result);
        // Indicators are closed on any finished result, success or error.
        if (!result.isLoading()) getBinding().smartRefreshLayout.finishRefresh().finishLoadMore();
        if (result.isSuccess()) {
            // autoDismiss decides in renderModules whether the rows replace the list or are
            // appended to it.
            renderModules((List) result.getData(), result.autoDismiss, result.hasMore);
        } else if (result.isError()) {
            showError(result.errorCode, result.message);
        }
    }

    /**
     * An error view appears only over an empty list; when rows already exist they stay visible.
     * Since page advances only on success, a retry through loadData(false) requests the same page
     * again.
     */
    protected void showError(int errorCode, String message) {
        if (!adapter.getData().isEmpty()) {
            return;
        }
        if (ApiErrorMapper.isNetworkError(errorCode)) {
            getBinding().emptyLayout.showNetworkError(this::onEmptyRetry, -1);
        } else {
            getBinding().emptyLayout.showError(message, this::onErrorRetry, -1);
        }
    }

    protected void showEmpty() {
        getBinding().emptyLayout.showEmpty(getString(R.string.app_empty_no_data), -1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The event title is compared with each row's id. Enabled sets is_standard to 1, otherwise
     * is_study is set to 1, and only the first matching row is updated and redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberStudyCollectChange(TitledFlagHolder event) {
        String classId = event.getTitle();
        for (int i = 0; i < adapter.getData().size(); i++) {
            ModuleInfo moduleInfo = adapter.getData().get(i);
            if (TextUtils.equals(classId, moduleInfo.getId())) {
                if (event.isEnabled()) {
                    moduleInfo.getCourse_info().setIs_standard(1);
                } else {
                    moduleInfo.getCourse_info().setIs_study(1);
                }
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void renderModules(List<ModuleInfo> modules, boolean autoDismiss, boolean hasMore) {
        // The empty view is shown when there is nothing new and nothing kept from the current list
        if (modules != null && !modules.isEmpty() || !autoDismiss && !adapter.getData().isEmpty()) {
            if (autoDismiss) {
                adapter.setNewInstance(modules);
            } else {
                adapter.addData(modules);
            }
            getBinding().emptyLayout.hide();
        } else {
            if (autoDismiss) {
                adapter.setNewInstance(modules);
            }
            showEmpty();
        }
        // Advances after every success, even an empty one.
        page++;
        if (!hasMore) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void onEmptyRetry(View view) {
        loadData(false);
    }

    private void onErrorRetry(View view) {
        loadData(false);
    }


    protected void initListeners() {
        getBinding().smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(this::onItemClick);
        getBinding().toolbar.setNavigationOnClickListener((v) -> onBackClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The extra keys "type", "title" and "layout" must match those read in initView.
     */
    public static void start(Activity activity, String type, String pageTitle, String layoutType) {
        Intent intent = new Intent(activity, ModuleActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", pageTitle);
        intent.putExtra("layout", layoutType);
        activity.startActivity(intent);
    }

    /**
     * A user who is not logged in is sent to login. A paid course (is_pay nonzero) also needs
     * Validator.checkCourseAuth to pass. getType must be the exact name of a Constant.ClassEnum
     * constant, since valueOf throws IllegalArgumentException otherwise.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(this);
            return;
        }
        ModuleInfo moduleInfo = (ModuleInfo) adapter.getItem(position);
        if (moduleInfo.getCourse_info().getIs_pay() != 0 && !Validator.checkCourseAuth(this, moduleInfo.getType())) {
            return;
        }
        ClassDetailActivity.start(this, moduleInfo.getCourse_id(), "", Constant.ClassEnum.valueOf(moduleInfo.getType()));
    }
}
