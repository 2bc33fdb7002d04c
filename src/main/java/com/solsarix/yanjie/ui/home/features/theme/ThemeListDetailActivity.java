/*
 * Web page that renders a theme's HTML detail and turns taps on course links inside it into a
 * class-detail screen. initView reads the id and title extras, sets up the web view, then
 * initViewModels observes the theme detail and loads it by id. When a tapped link contains the
 * course-detail path, its type and id are parsed into shared fields and a class-detail request is
 * made. When that request returns, the class page opens only if the course is free or the
 * course-auth check passes.
 */
package com.solsarix.yanjie.ui.home.features.theme;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailResult;
import com.solsarix.yanjie.ui.classes.viewmodel.ClassViewModel;
import com.solsarix.yanjie.ui.home.features.theme.entity.ActivityThemeDetailEntity;
import com.solsarix.yanjie.ui.home.viewmodel.HomeViewModel;
import com.solsarix.yanjie.ui.main.WebActivity;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.Validator;

import java.util.HashMap;
import java.util.Map;

/**
 * Overview：专题列表详情页
 */
public class ThemeListDetailActivity extends WebActivity {

    private HomeViewModel viewModel;
    private ClassViewModel classViewModel;
    /**
     * Read from the "id" extra and used only for the single theme-detail load.
     */
    private String themeId;
    /**
     * Written by handleUrlOverride and read later by openClassDetail. A second link tap before the
     * first reply lands overwrites them.
     */
    private String classId, classType;

    /**
     * The theme's name is both the toolbar title and the theme name that the analytics event records.
     */
    public static void start(Activity activity, String id, String courseName){
        startWithCourse(activity, id, courseName, courseName);
    }

    /**
     * The three extra keys must match what initView reads. The analytics event fires only when
     * courseName is non-empty, but it records title as the theme name.
     */
    public static void startWithCourse(Activity activity, String id, String title, String courseName){
        Intent intent = new Intent(activity, ThemeListDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("courseName", courseName);
        activity.startActivity(intent);
    }

    private void initViewModels(){
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.activityThemeDetailLiveData.observe(this, result-> handleThemeDetail(result));
        viewModel.loadActivityThemeDetail(themeId);
        // Only observed here; class detail is requested later, from link taps.
        classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        classViewModel.classDetail.observe(this, result-> handleClassDetail(result));
    }

    private void handleThemeDetail(DataResult result){
        handleResultWithMessage(result, true);
        if(result.isSuccess()){
            // With no data the web view stays blank and no error is shown.
            if(result.getData() == null){
                return;
            }
            ActivityThemeDetailEntity detailEntity = (ActivityThemeDetailEntity) result.getData();
            String content = detailEntity.getThemeDetails();
            // The detail HTML goes through AppUtils.wrapHtml and is loaded with a null base URL
            // instead of being fetched from a URL.
            getAgentWeb().getUrlLoader().loadDataWithBaseURL(null,
                    AppUtils.wrapHtml(content), "text/html", "utf-8", null);
        }
    }

    private void handleClassDetail(DataResult result){
        handleResultWithMessage(result, true);
        if(result.isSuccess()){
            ClassDetailResult classDetailResult = (ClassDetailResult) result.getData();
            openClassDetail(classDetailResult);
        }
    }

    /**
     * Enum valueOf is case-sensitive and throws IllegalArgumentException when type is not exactly
     * a constant name, so the link's type part must match one precisely.
     */
    private void enrollClass(String type, String id){
        classViewModel.loadClassDetail(Constant.ClassEnum.valueOf(type), id);
    }

    private void openClassDetail(ClassDetailResult detailResult){
        // The class opens when is_pay is "0", or when Validator.checkCourseAuth passes for the
        // stored classType. getIs_pay must be non-null here.
        if(!detailResult.getIs_pay().equals("0") && !Validator.checkCourseAuth(this, classType)){
            return;
        }
        // Uses the id and type parsed from the tapped link, not fields of the detail result.
        ClassDetailActivity.start(this, classId, "", Constant.ClassEnum.valueOf(classType));
    }

    private void onNavigationClick(View v){
        finish();
    }

    /**
     * Always returns true, so the WebView never navigates on its own. Links are swallowed unless
     * they match the course path.
     */
    @Override
    protected boolean handleUrlOverride(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if(!TextUtils.isEmpty(url) && url.contains("yjcoursemodule/openCourseDetail")){
            // 链接参数形如 类型_课程id
            String[] dataArray = url.split("=");
            if(dataArray.length > 1){
                String dataStr = dataArray[1];
                String[] detailArray = dataStr.split("_");
                if(detailArray.length > 1){
                    classType = detailArray[0];
                    classId = detailArray[1];
                    enrollClass(classType,classId);
                }
            }
        }
        return true;
    }

    @Override
    protected void initView() {
        themeId = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            getBinding().toolbarTitle.setText(title);
        }
        // Through start, courseName and title are the same string, so this check also guards the
        // title that gets recorded.
        String scene = getIntent().getStringExtra("courseName");
        if(!TextUtils.isEmpty(scene)){
            Map<String, Object> map = new HashMap<>();
            map.put("theme_name", title);
            MobclickAgent.onEventObject(this,"theme_detail_click", map);
        }
        // The web view is set up before the observers, because handleThemeDetail calls getAgentWeb
        // and a retained LiveData can deliver its value as soon as it is observed.
        initAgentWeb();
        showLoading();
        getBinding().toolbar.setNavigationOnClickListener(this::onNavigationClick);
        initViewModels();
    }

}
