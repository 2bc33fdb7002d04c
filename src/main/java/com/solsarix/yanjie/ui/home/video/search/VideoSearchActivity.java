/*
 * Runs a keyword search over video courses, alongside a history of past keywords and a list of
 * free recommended modules. init registers with EventBus, builds three adapters, wires the
 * listeners and then starts the view models. A keyboard search or a history tap resets page and
 * calls searchCourse with refresh. handleSearchResult then renders the rows, records the keyword
 * in history and advances the page, while the refresh layout requests further pages for the same
 * keyword. History is loaded from UserManager at start and saved back in onDestroy, and
 * StudyCollectEvent updates flags on matching rows.
 */
package com.solsarix.yanjie.ui.home.video.search;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.a.f;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.event.StudyCollectEvent;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.state.ResultState;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.manager.UserManager;
import com.solsarix.yanjie.databinding.ActivityVideoSearchBinding;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.home.search.RecommendAdapter;
import com.solsarix.yanjie.ui.home.search.SearchHistoryAdapter;
import com.solsarix.yanjie.ui.home.video.VideoCourseDetailActivity;
import com.solsarix.yanjie.ui.home.video.adapter.VideoListAdapter;
import com.solsarix.yanjie.ui.home.video.entity.VideoCourseListEntity;
import com.solsarix.yanjie.ui.home.video.viewmodel.VideoCourseViewModel;
import com.solsarix.yanjie.ui.home.viewmodel.HomeViewModel;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo;
import com.solsarix.yanjie.ui.widget.FlowLayoutManager;
import com.solsarix.yanjie.ui.widget.divider.SpaceItemDecoration;
import com.solsarix.yanjie.utils.DensityUtils;
import com.solsarix.yanjie.utils.PayUtils;
import com.solsarix.yanjie.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoSearchActivity extends BaseBindingActivity<ActivityVideoSearchBinding> {

    /**
     * historySet answers the duplicate checks and is what gets saved. historyList is the list the
     * history adapter displays, so a new keyword has to reach both, as showSearchResults does.
     */
    private Set<String> historySet = new HashSet<>();
    private List<String> historyList = new ArrayList<>();

    private SearchHistoryAdapter historyAdapter;
    private RecommendAdapter recommendAdapter;
    private VideoListAdapter videoAdapter;
    private HomeViewModel homeViewModel;
    private VideoCourseViewModel courseViewModel;
    /**
     * Keyword of the last submitted search. onRefresh reuses it for further pages, and
     * showSearchResults adds it to history.
     */
    private String keyword = "";
    /**
     * Next page for the current keyword. It is reset to 1 on each new search and incremented only
     * when a page returns rows.
     */
    private int page = 1;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, VideoSearchActivity.class);
        activity.startActivity(intent);
    }

    private void observeViewModels() {
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.moduleListData.observe(this, this::showRecommend);
        // Loads the recommendations once at start. Only successful states reach the adapter,
        // through showRecommend.
        homeViewModel.getModuleList("FREE", 1, 3, true);

        courseViewModel = new ViewModelProvider(this).get(VideoCourseViewModel.class);
        courseViewModel.searchData.observe(this, this::handleSearchResult);
    }

    @Override
    protected ActivityVideoSearchBinding onCreateViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityVideoSearchBinding.inflate(inflater);
    }

    private void onRefresh(f refreshLayout) {
        // Requests the next page for the stored keyword without refresh, so the results are
        // appended. page already points past the last loaded page.
        courseViewModel.searchCourse(keyword, page, false);
    }

    private void onBackButtonClick(View view) {
        finish();
    }

    private void onNavigationClick(View view) {
        // The close button becomes visible once results have been shown. While it is visible, back
        // clears the input and returns to the history and recommendation layout instead of leaving
        // the screen.
        if (getBinding().btnClose.getVisibility() == View.VISIBLE) {
            getBinding().layoutSearch.etSearch.getText().clear();
            getBinding().btnClose.setVisibility(View.GONE);
            getBinding().rvResult.setVisibility(View.GONE);
            getBinding().layoutDefault.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    private void onClearInputClick(View view) {
        getBinding().layoutSearch.etSearch.getText().clear();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Example: empty input shows a toast and consumes the action. Otherwise page resets to
            // 1 and page 1 is requested with refresh, so the new results replace the earlier ones.
            keyword = getBinding().layoutSearch.etSearch.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.show("搜索内容不能为空");
                return true;
            }
            page = 1;
            courseViewModel.searchCourse(keyword, 1, true);
            return true;
        }
        // Other editor actions are not consumed and keep their default handling.
        return false;
    }

    private void onClearHistoryClick(View view) {
        historySet.clear();
        // Clears the set and the adapter. The now-empty set is what onDestroy persists.
        historyAdapter.setNewInstance(null);
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This local shadows the field. It is then copied into this.keyword, so later pages and
        // the history use the tapped term.
        String keyword = (String) adapter.getItem(position);
        getBinding().layoutSearch.etSearch.setText(keyword);
        this.keyword = keyword;
        page = 1;
        courseViewModel.searchCourse(keyword, 1, true);
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModuleInfo item = (ModuleInfo) adapter.getItem(position);
        // The login check comes before the pay check, so a logged-out user is sent to login even
        // for free modules.
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.start(this);
            return;
        }

        if (item.getCourse_info().getIs_pay() != 0) {
            if (!PayUtils.checkCourseAccess(this, item.getType())) {
                return;
            }
        }

        // The numeric id becomes a string by concatenation. The module type must exactly match a
        // ClassEnum constant name, or valueOf throws.
        ClassDetailActivity.start(this, item.getCourse_info().getId() + "", "",
                Constant.ClassEnum.valueOf(item.getType()));
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoCourseListEntity entity = (VideoCourseListEntity) adapter.getItem(position);
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.start(this);
            return;
        }
        // Same rule as the course list: a non-zero is_pay needs access, while zero opens the
        // course directly.
        if (entity.getIs_pay() != 0) {
            if (!PayUtils.checkCourseAccess(this, entity.getCourse_type())) {
                return;
            }
        }
        VideoCourseDetailActivity.start(this, entity.getId(), entity.getTitle());
    }

    private void showRecommend(ResultState state) {
        if (state.isSuccess()) {
            List<ModuleInfo> list = (List<ModuleInfo>) state.getData();
            setRecommendList(list);
        }
    }

    private void handleSearchResult(ResultState state) {
        // Every state, loading included, passes through handleLoadingState before it is
        // classified.
        handleLoadingState(state, true);
        if (state.isSuccess()) {
            showSearchResults((List<VideoCourseListEntity>) state.getData(), state.isRefresh, state.isLastPage);
        } else if (state.isError()) {
            // Any error is shown through the same no-result path as an empty page.
            showNoResult(state.isRefresh);
        }
    }

    private void showNoResult(boolean isRefresh) {
        // Only a refreshing search replaces the list with the empty image, so an empty or failed
        // later page keeps the loaded rows. In both cases the default history and recommendation
        // layout is hidden.
        if (isRefresh) {
            getBinding().refreshLayout.setVisibility(View.GONE);
            getBinding().stateLayout.showEmptyWithImage("没有搜索到结果", R.mipmap.nodata_search);
        }
        getBinding().layoutDefault.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        EventBus.c().o(this);
        // initViews must come before bindListeners, which attaches listeners to the adapters it
        // creates. Both must come before observeViewModels, whose observers write into those
        // adapters.
        initViews();
        bindListeners();
        observeViewModels();
    }

    @Override
    public void onDestroy() {
        // Persists historySet, which holds this session's new keywords, or nothing after a clear.
        UserManager.getInstance().saveSearchHistory(historySet);
        DensityUtils.hideSoftInput(getBinding().layoutSearch.etSearch, this);
        EventBus.c().q(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberStudyCollectChange(StudyCollectEvent event) {
        String id = event.getId();
        // Marks the first recommended module with this id: is_standard for standard events,
        // otherwise is_study. Only that row is redrawn.
        for (int i = 0; i < recommendAdapter.getData().size(); i++) {
            ModuleInfo info = recommendAdapter.getData().get(i);
            if (TextUtils.equals(id, info.getId())) {
                if (event.isStandard()) {
                    info.getCourse_info().setIs_standard(1);
                } else {
                    info.getCourse_info().setIs_study(1);
                }
                recommendAdapter.notifyItemChanged(i);
                break;
            }
        }

        // Then marks the first matching search result. These rows track only is_study, whatever
        // the kind of event.
        for (int i = 0; i < videoAdapter.getData().size(); i++) {
            VideoCourseListEntity entity = videoAdapter.getData().get(i);
            if (TextUtils.equals(id, entity.getId())) {
                entity.setIs_study(1);
                videoAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    protected void initViews() {
        getBinding().layoutSearch.etSearch.setHint(R.string.app_search_video_title);

        // Replaces the initial empty set with the stored history. historyList is filled from it,
        // so the display order follows that set's iteration order.
        historySet = UserManager.getInstance().getSearchHistory();
        for (String s : historySet) {
            historyList.add(s);
        }

        historyAdapter = new SearchHistoryAdapter(R.layout.item_search_history, historyList);
        getBinding().rvHistory.setLayoutManager(new FlowLayoutManager());
        getBinding().rvHistory.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(4)));
        getBinding().rvHistory.setAdapter(historyAdapter);

        recommendAdapter = new RecommendAdapter(R.layout.item_home_teach);
        getBinding().rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvRecommend.setAdapter(recommendAdapter);

        videoAdapter = new VideoListAdapter();
        getBinding().rvResult.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvResult.setAdapter(videoAdapter);
    }

    protected void bindListeners() {
        getBinding().btnClose.setOnClickListener(this::onBackButtonClick);
        getBinding().btnBack.setOnClickListener(this::onNavigationClick);
        getBinding().layoutSearch.ivClear.setOnClickListener(this::onClearInputClick);
        getBinding().layoutSearch.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(getBinding().layoutSearch.etSearch.getText())) {
                    getBinding().layoutSearch.ivClear.setVisibility(View.VISIBLE);
                } else {
                    getBinding().layoutSearch.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getBinding().layoutSearch.etSearch.setOnEditorActionListener(this::onSearchAction);
        getBinding().btnClearHistory.setOnClickListener(this::onClearHistoryClick);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
        videoAdapter.setOnItemClickListener(this::onVideoItemClick);
        getBinding().refreshLayout.F(false);
        getBinding().refreshLayout.H(this::onRefresh);
    }

    public void setRecommendList(List<ModuleInfo> list) {
        // A null list leaves the current recommendations unchanged.
        if (list == null) return;
        recommendAdapter.setNewInstance(list);
    }

    public void showSearchResults(List<VideoCourseListEntity> list, boolean isRefresh, boolean isLastPage) {
        getBinding().layoutDefault.setVisibility(View.GONE);
        // Runs for every successful result, even an empty one, so a keyword enters history once
        // whether it matched or not. Later pages of the same keyword find it already in the set.
        if (!historySet.contains(keyword)) {
            historySet.add(keyword);
            historyAdapter.addData(keyword);
        }

        getBinding().btnClose.setVisibility(View.VISIBLE);

        // Example: a second page returning [] calls showNoResult(false), which only hides the
        // default layout, keeps the rows and does not advance page.
        if (list == null || list.isEmpty()) {
            showNoResult(isRefresh);
        } else {
            if (isRefresh) {
                // A refresh clears the old results before appending, so a new keyword's rows never
                // mix with the previous keyword's.
                videoAdapter.getData().clear();
                videoAdapter.notifyDataSetChanged();
            }
            getBinding().refreshLayout.setVisibility(View.VISIBLE);
            getBinding().rvResult.setVisibility(View.VISIBLE);
            getBinding().stateLayout.showContent();
            videoAdapter.addData(list);
            // The only place page advances, so after an empty page the next load requests the same
            // page again.
            page++;
        }
        // On the last page the method returns before the final refresh-layout call.
        if (isLastPage) {
            return;
        }
        getBinding().refreshLayout.r();
    }
}
