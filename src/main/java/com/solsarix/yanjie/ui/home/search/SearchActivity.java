/*
 * Runs the search screen: it first shows saved history chips and a recommendation list, then sends
 * a keyword typed on the keyboard or tapped in history to HomeViewModel and pages the searchData
 * results into the result list. The keyword and page fields are shared by the search triggers, the
 * load-more callback and showSearchResult, so each new search resets page to 1 and each non-empty
 * page advances it. History is kept as a set for duplicate checks plus the list that backs its
 * adapter, and is saved only in onDestroy. Collect events mark matching rows in both lists.
 */
package com.solsarix.yanjie.ui.home.search;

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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.event.StudyCollectEvent;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.state.ResultState;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.manager.UserManager;
import com.solsarix.yanjie.databinding.ActivitySearchBinding;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.home.entity.SearchResult;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseBindingActivity<ActivitySearchBinding> {
    private SearchHistoryAdapter historyAdapter;
    private RecommendAdapter recommendAdapter;
    private SearchAdapter searchAdapter;
    /**
     * Keywords already recorded, used to avoid adding a duplicate chip; initViews replaces this
     * empty set with the stored history.
     */
    private Set<String> searchHistory = new HashSet<>();
    /**
     * List backing historyAdapter, filled once from searchHistory in the set's iteration order;
     * later keywords are added through historyAdapter.
     */
    private List<String> historyList = new ArrayList<>();
    private HomeViewModel viewModel;
    /**
     * Keyword of the current search; load-more and history recording both read it, so it must be
     * set before each new search request.
     */
    private String keyword = "";
    /**
     * Next page to request. A new search resets it to 1 and each non-empty result page increments
     * it, so after a first search returns results it is 2 and load-more asks for page 2.
     */
    private int page = 1;

    @Override
    protected ActivitySearchBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivitySearchBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        // initViews must run before initListeners, which attaches listeners to the adapters it
        // creates; initViewModel comes last so results arrive in adapters already attached to
        // their lists.
        EventBus.getDefault().register(this);
        initViews();
        initListeners();
        initViewModel();
    }

    @Override
    public void onDestroy() {
        // History is persisted only here, so keywords added or cleared during the visit are saved
        // when the activity is destroyed.
        UserManager.getInstance().saveSearchHistory(searchHistory);
        DensityUtils.hideKeyboard(getBinding().layoutSearch.etSearch, this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread and updates at most one row per list. The first recommendation whose
     * ModuleInfo id equals the event id gets is_standard or is_study set to 1, the first search
     * result with that id gets is_study set to 1, and each changed row is rebound so its badge
     * appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberStudyCollectChange(StudyCollectEvent event) {
        final String classId = event.getId();
        for (int i = 0; i < recommendAdapter.getData().size(); i++) {
            ModuleInfo info = recommendAdapter.getData().get(i);
            if (TextUtils.equals(classId, info.getId())) {
                if (event.isStandard()) {
                    info.getCourse_info().setIs_standard(1);
                } else {
                    info.getCourse_info().setIs_study(1);
                }
                recommendAdapter.notifyItemChanged(i);
                break;
            }
        }
        for (int i = 0; i < searchAdapter.getData().size(); i++) {
            SearchResult res = searchAdapter.getData().get(i);
            if (TextUtils.equals(classId, res.getId())) {
                res.setIs_study(1);
                searchAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    protected void initViews() {
        searchHistory = UserManager.getInstance().getSearchHistory();
        Iterator<String> it = searchHistory.iterator();
        while (it.hasNext()) {
            historyList.add(it.next());
        }
        historyAdapter = new SearchHistoryAdapter(R.layout.item_search_history, historyList);
        getBinding().rvHistory.setLayoutManager(new FlowLayoutManager());
        getBinding().rvHistory.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(4)));
        getBinding().rvHistory.setAdapter(historyAdapter);
        recommendAdapter = new RecommendAdapter(R.layout.item_home_teach);
        getBinding().rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvRecommend.setAdapter(recommendAdapter);
        // The result list reuses the recommendation item layout, so both lists bind the same view
        // ids.
        searchAdapter = new SearchAdapter(R.layout.item_home_teach);
        getBinding().rvSearch.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvSearch.setAdapter(searchAdapter);
    }

    protected void initListeners() {
        getBinding().ivBack.setOnClickListener(this::onBackClick);
        getBinding().tvCancel.setOnClickListener(this::onClearClick);
        getBinding().layoutSearch.ivClear.setOnClickListener(this::onClearInputClick);
        getBinding().layoutSearch.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the field has text; the field is read directly
                // rather than through s.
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
        getBinding().layoutSearch.etSearch.setOnEditorActionListener(this::onEditorAction);
        getBinding().ivClearHistory.setOnClickListener(this::onClearHistoryClick);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
        searchAdapter.setOnItemClickListener(this::onSearchItemClick);
        getBinding().refreshLayout.F(false);
        getBinding().refreshLayout.H(this::onLoadMore);
    }

    // Leaves the result view and returns to the default view, or closes the page if no result is shown
    private void onClearClick(View v) {
        // A visible ivBack marks that results are on screen, since showSearchResult makes it
        // visible. Clearing the text also hides the clear button through the text watcher.
        if (getBinding().ivBack.getVisibility() == View.VISIBLE) {
            getBinding().layoutSearch.etSearch.getText().clear();
            getBinding().ivBack.setVisibility(View.GONE);
            getBinding().rvSearch.setVisibility(View.GONE);
            getBinding().llRecommend.setVisibility(View.VISIBLE);
        } else {
            onBackClick(v);
        }
    }

    private void onClearInputClick(View v) {
        getBinding().layoutSearch.etSearch.getText().clear();
    }

    /**
     * Handles only the keyboard search action. Returning true consumes it, including the
     * empty-keyword case that shows a toast; other actions return false and keep their default
     * handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = getBinding().layoutSearch.etSearch.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.show("搜索内容不能为空");
                return true;
            }
            // Resets paging and requests page 1 as a refresh, so the result list is replaced
            // instead of appended to.
            page = 1;
            viewModel.search(keyword, 1, true);
            return true;
        }
        return false;
    }

    /**
     * Clears the set that onDestroy saves, so the stored history ends up empty, and replaces the
     * chip list with an empty one.
     */
    private void onClearHistoryClick(View v) {
        searchHistory.clear();
        historyAdapter.setNewInstance(null);
    }

    /**
     * Runs the same search as the keyboard action with the tapped keyword. The local keyword
     * shadows the field, so the field is assigned explicitly, and setting the text also shows the
     * clear button.
     */
    private void onHistoryItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String keyword = (String) adapter.getItem(position);
        getBinding().layoutSearch.etSearch.setText(keyword);
        this.keyword = keyword;
        page = 1;
        viewModel.search(keyword, 1, true);
    }

    /**
     * Logged-out users are sent to login instead. A course opens when is_pay is 0, otherwise only
     * if PayUtils.checkPermission passes for the module type; ClassEnum.valueOf maps the type by
     * name and throws for an unknown one.
     */
    private void onRecommendItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ModuleInfo item = (ModuleInfo) adapter.getItem(position);
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.start(this);
            return;
        }
        if (item.getCourse_info().getIs_pay() == 0 || PayUtils.checkPermission(SearchActivity.this, item.getType())) {
            ClassDetailActivity.start(this, item.getCourse_info().getId() + "", "", Constant.ClassEnum.valueOf(item.getType()));
        }
    }

    /**
     * Uses the same gate as recommendations, but here is_pay is a string and only the exact value
     * "0" counts as free. An empty or any other value goes through the permission check.
     */
    private void onSearchItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SearchResult item = (SearchResult) adapter.getItem(position);
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.start(this);
            return;
        }
        if (!TextUtils.isEmpty(item.getIs_pay()) && TextUtils.equals(item.getIs_pay(), "0")) {
            ClassDetailActivity.start(this, item.getId() + "", "", Constant.ClassEnum.valueOf(item.getType()));
        } else {
            if (PayUtils.checkPermission(SearchActivity.this, item.getType())) {
                ClassDetailActivity.start(this, item.getId() + "", "", Constant.ClassEnum.valueOf(item.getType()));
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Observers use this activity as lifecycle owner and are attached before the first request, so
     * its result reaches onRecommendLoaded; searches start later from user actions.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.moduleListData.observe(this, this::onRecommendLoaded);
        viewModel.searchData.observe(this, this::onSearchLoaded);
        viewModel.getModuleList("FREE", 1, 3, true);
    }

    /**
     * A failed recommendation load is ignored and the list keeps its current contents.
     */
    private void onRecommendLoaded(ResultState<List<ModuleInfo>> result) {
        if (result.isSuccess()) {
            showRecommend(result.getData());
        }
    }

    /**
     * Every state passes through the inherited handleResult first. Success fills results, an error
     * shows the empty view only for a refresh, and other states do nothing more here.
     */
    private void onSearchLoaded(ResultState<List<SearchResult>> result) {
        handleResult(result, true);
        if (result.isSuccess()) {
            showSearchResult(result.getData(), result.isRefresh, result.hasMore);
        } else if (result.isError()) {
            showEmptyView(result.isRefresh);
        }

    }

    /**
     * A null list leaves the current recommendations in place; otherwise it replaces the adapter
     * data.
     */
    public void showRecommend(List<ModuleInfo> list) {
        if (list == null) {
            return;
        }
        recommendAdapter.setNewInstance(list);
    }

    /**
     * Called for every successful page, including load-more. The keyword enters history on its
     * first success even when nothing was found, and the contains check prevents duplicates.
     */
    public void showSearchResult(List<SearchResult> resultList, boolean isRefresh, boolean hasMore) {
        getBinding().llRecommend.setVisibility(View.GONE);
        if (!searchHistory.contains(keyword)) {
            searchHistory.add(keyword);
            historyAdapter.addData(keyword);
        }
        getBinding().ivBack.setVisibility(View.VISIBLE);
        if (resultList != null && !resultList.isEmpty()) {
            // A refresh drops earlier results before the new page is appended; a load-more only
            // appends.
            if (isRefresh) {
                searchAdapter.getData().clear();
                searchAdapter.notifyDataSetChanged();
            }
            getBinding().refreshLayout.setVisibility(View.VISIBLE);
            getBinding().rvSearch.setVisibility(View.VISIBLE);
            getBinding().statusView.showContent();
            searchAdapter.addData(resultList);
            // page advances only after a page with results, so an empty page leaves it unchanged.
            page++;
        } else {
            showEmptyView(isRefresh);
        }
        if (!hasMore) {
            getBinding().refreshLayout.r();
        }
    }

    /**
     * On a refresh with nothing found, the list container is hidden and the status view shows the
     * no-results message; an empty or failed load-more keeps the results already shown.
     * Recommendations are hidden in both cases.
     */
    private void showEmptyView(boolean isRefresh) {
        if (isRefresh) {
            getBinding().refreshLayout.setVisibility(View.GONE);
            getBinding().statusView.showEmpty("没有搜索到结果", R.mipmap.nodata_search);
        }
        getBinding().llRecommend.setVisibility(View.GONE);
    }

    /**
     * Requests the page after the last non-empty one for the current keyword, appended because
     * refresh is false.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.search(keyword, page, false);
    }
}
