/*
 * Shows a list of activity themes for the "type" passed in the launch intent, and opens the
 * matching screen when a row is tapped. initView builds the RecyclerView and adapter, wires the
 * listeners, then subscribes to the HomeViewModel theme-list LiveData before asking it to load.
 * Each result goes through handleThemeListResult. Success appends rows or shows the empty view,
 * and failure shows a retryable error layout. Both retry paths call loadThemes again with the same
 * listType.
 */
package com.solsarix.yanjie.ui.home.features.theme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.core.net.observer.error.ApiErrorMapper;
import com.solsarix.yanjie.databinding.ActivityThemeListLayoutBinding;
import com.solsarix.yanjie.ui.home.features.module.ModuleActivity;
import com.solsarix.yanjie.ui.home.features.theme.adapter.ActivityThemeAdapter;
import com.solsarix.yanjie.ui.home.features.theme.entity.ActivityThemeListEntity;
import com.solsarix.yanjie.ui.home.features.theme.entity.ThemeTypeEnum;
import com.solsarix.yanjie.ui.home.viewmodel.HomeViewModel;
import com.solsarix.yanjie.ui.widget.divider.ThemeLineItemDecoration;
import com.solsarix.yanjie.utils.UiUtils;

import java.util.List;

/**
 * Overview：专题列表页
 */
public class ThemeListActivity extends BaseBindingActivity<ActivityThemeListLayoutBinding> {

    /**
     * Created in initView; the click, result and error handlers all read its data, so it must
     * exist before any of them run.
     */
    private ActivityThemeAdapter themeAdapter;
    private HomeViewModel viewModel;
    private String listType;

    /**
     * Error layouts appear only while the list has no rows, so a failed reload leaves rows already
     * shown on screen. Network failures get the network-error view; other errors show the server
     * message. Either one retries through loadThemes.
     */
    protected void showError(int errorCode, String errorMessage){
        if (!themeAdapter.getData().isEmpty()){
            return;
        }
        if(ApiErrorMapper.isNetworkError(errorCode)){
            getBinding().emptyLayout.showNetworkError(this::onEmptyRetryClick, -1);
        }else {
            getBinding().emptyLayout.showError(errorMessage, this::onErrorRetryClick, -1);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs again when the activity is recreated, so a rotation records this event a
        // second time.
        MobclickAgent.onEvent(this,"theme_list_preview");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Routes by theme type, compared case-insensitively with the enum constant names, so
     * "theme_h5" matches THEME_H5. THEME_H5 opens the web detail page by id and title, and
     * THEME_MODULE opens the module page. A blank type or any other value does nothing.
     */
    private void onThemeItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityThemeListEntity themeEntity = themeAdapter.getData().get(position);
        if(TextUtils.isEmpty(themeEntity.getThemeType())){
            return;
        }
        if(themeEntity.getThemeType().equalsIgnoreCase(ThemeTypeEnum.THEME_H5.name())){
            ThemeListDetailActivity.start(this, themeEntity.getId(),themeEntity.getThemeTitle());
        }else if(themeEntity.getThemeType().equalsIgnoreCase(ThemeTypeEnum.THEME_MODULE.name())){
            ModuleActivity.start(this, themeEntity.getThemeModule(),themeEntity.getThemeTitle(),themeEntity.getLayout());
        }
    }

    private void onErrorRetryClick(View view){
        loadThemes();
    }

    private void onEmptyRetryClick(View view){
        loadThemes();
    }

    /**
     * The "type" key must match the one initView reads back into listType.
     */
    public static void start(Activity activity, String type){
        Intent intent = new Intent(activity, ThemeListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * listType is whatever the intent carried, and it can be null if the launcher omitted the
     * extra.
     */
    private void loadThemes(){
        viewModel.loadActivityThemeList(listType);
    }

    private void showEmptyView(){
        getBinding().emptyLayout.showEmpty(getString(R.string.app_empty_no_data), -1);
    }

    /**
     * The base class handles the result first. Only success or error states reach the list. Any
     * other state, such as loading, changes nothing here. The cast assumes the data is a
     * List<ActivityThemeListEntity>.
     */
    private void handleThemeListResult(DataResult result){
        handleResultWithMessage(result, true);
        if(result.isSuccess()){
            showThemes(((List<ActivityThemeListEntity>) result.getData()));
        }else if(result.isError()){
            showError(result.errorCode, result.message);
        }
    }

    /**
     * Rows are appended, not replaced. For example, 3 rows plus a 2-item result gives 5 rows. The
     * empty view appears only when nothing is shown yet and the new list is null or empty.
     */
    private void showThemes(List<ActivityThemeListEntity> themeEntityList){
        if(themeAdapter.getData().isEmpty() && (themeEntityList == null || themeEntityList.isEmpty())){
            showEmptyView();
        }else {
            themeAdapter.addData(themeEntityList);
        }
    }

    private void setListeners(){
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
        themeAdapter.setOnItemClickListener((adapter, view, position) -> onThemeItemClick(adapter, view, position));
    }

    /**
     * The observer is registered before the load starts, so the first result cannot be missed.
     */
    private void initViewModel(){
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.activityThemeListLiveData.observe(this, result-> handleThemeListResult(result));
        loadThemes();
    }

    @Override
    protected ActivityThemeListLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityThemeListLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // listType must be set before initViewModel triggers the first load.
        listType = getIntent().getStringExtra("type");
        // The adapter is created before setListeners and initViewModel, since both dereference it.
        themeAdapter = new ActivityThemeAdapter();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider gets 0 and 20dp converted to pixels through UiUtils.dipToPx.
        getBinding().recyclerView.addItemDecoration(new ThemeLineItemDecoration(0, UiUtils.dipToPx(20)));
        getBinding().recyclerView.setAdapter(themeAdapter);
        setListeners();
        initViewModel();
    }
}
