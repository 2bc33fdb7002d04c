/*
 * Drives the home screens by pairing each HomeService request with a public LiveData that views
 * observe. Each load method first sets an empty result to mark the start, gets the service from
 * RetrofitClient, composes RxTransformers and subscribes with an inherited callback bound to that
 * same LiveData. Paged loads use FlaggedDataResult with createPagedCallback. The banner and button
 * loads also call loadList with the key they later give to cacheResult. Because setValue is used,
 * every load method must be called on the main thread.
 */
package com.solsarix.yanjie.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewmodel.AutoDisposViewModel;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.core.net.RequestBodies;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.home.entity.AlterStatusInfo;
import com.solsarix.yanjie.ui.home.entity.Banner;
import com.solsarix.yanjie.ui.home.entity.BlindBoxLotteryInfo;
import com.solsarix.yanjie.ui.home.entity.Btn;
import com.solsarix.yanjie.ui.home.features.search.entity.SearchResult;
import com.solsarix.yanjie.ui.home.features.theme.entity.ActivityThemeDetailEntity;
import com.solsarix.yanjie.ui.home.features.theme.entity.ActivityThemeListEntity;
import com.solsarix.yanjie.ui.home.api.HomeService;
import com.solsarix.yanjie.ui.login.entity.LoginNextStepInfo;
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HomeViewModel 首页相关的 Model
 */
public class HomeViewModel extends AutoDisposViewModel {

    public MutableLiveData<DataResult<List<Btn>>> btnLiveData = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<Banner>>> bannerLiveData = new MutableLiveData<>();
    /**
     * Paged results use FlaggedDataResult, so the start value carries the refresh flag and whether
     * the page is past the first; see loadModuleAreas.
     */
    public MutableLiveData<FlaggedDataResult<List<ModuleInfo>>> moduleLiveData = new MutableLiveData<>();
    public MutableLiveData<FlaggedDataResult<List<SearchResult>>> searchLiveData = new MutableLiveData<>();
    public MutableLiveData<DataResult<LoginNextStepInfo>> loginNextStepLiveData = new MutableLiveData<>();
    public MutableLiveData<DataResult<AlterStatusInfo>> alterStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<DataResult<BlindBoxLotteryInfo>> blindBoxLiveData = new MutableLiveData<>();
    /**
     * Holds the whole BaseHttpResult because requestSubmitStatus skips unwrapResult and the
     * endpoint names no payload type.
     */
    public MutableLiveData<DataResult<BaseHttpResult>> submitStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<ActivityThemeListEntity>>> activityThemeListLiveData = new MutableLiveData<>();
    public MutableLiveData<DataResult<ActivityThemeDetailEntity>> activityThemeDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<String>>> courseLayoutLiveData = new MutableLiveData<>();

    /**
     * 提交变更状态
     *
     * @param type 变更类型
     */
    public void requestSubmitStatus(int type) {
        // Setting an empty DataResult before the request lets observers see that a call has
        // started; LiveData.setValue throws when called off the main thread.
        submitStatusLiveData.setValue(new DataResult<>());
        RetrofitClient.getService(HomeService.class)
                .submitAlterStatus(type)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(submitStatusLiveData));
    }

    public void loadBlindBox() {
        blindBoxLiveData.setValue(new DataResult<>());
        // Like the other non-paged loads except submit, banners and buttons, this composes
        // unwrapResult before applyMainSchedulers, and the LiveData is typed on the payload rather
        // than on BaseHttpResult.
        RetrofitClient.getService(HomeService.class)
                .fetchBlindBoxLottery()
                .compose(RxTransformers.unwrapResult())
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(blindBoxLiveData));
    }

    /**
     * 查询变更状态，仅在已登录时请求
     *
     * @param type 变更类型
     */
    public void loadAlterStatus(int type) {
        // When not logged in the method returns before touching alterStatusLiveData, so observers
        // keep whatever value it last held and no request is sent.
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        alterStatusLiveData.setValue(new DataResult<>());
        RetrofitClient.getService(HomeService.class)
                .checkAlterStatus(type)
                .compose(RxTransformers.unwrapResult())
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(alterStatusLiveData));
    }

    /**
     * 课程标签列表
     *
     * @param type 列表类型
     */
    public void loadActivityThemeList(String type) {
        activityThemeListLiveData.setValue(new DataResult<>());
        RetrofitClient.getService(HomeService.class)
                .fetchActivityThemeList(type)
                .compose(RxTransformers.unwrapResult())
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(activityThemeListLiveData));
    }

    /**
     * 课程标签详情
     *
     * @param id 详情id
     */
    public void loadActivityThemeDetail(String id) {
        activityThemeDetailLiveData.setValue(new DataResult<>());
        RetrofitClient.getService(HomeService.class)
                .fetchActivityThemeDetail(id)
                .compose(RxTransformers.unwrapResult())
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(activityThemeDetailLiveData));
    }

    /**
     * 首页轮播图-获取头部轮播的图片
     */
    public void loadBanners() {
        bannerLiveData.setValue(new DataResult<>());
        // The same HOME_banner key goes to loadList here and to cacheResult below, so both must
        // change together.
        loadList("HOME_banner", Banner.class, bannerLiveData);

        // This chain and the one in loadBtns use applyIoSchedulers where the other loads use
        // applyMainSchedulers, and they compose cacheResult in place of unwrapResult.
        RetrofitClient.getService(HomeService.class)
                .fetchBanners(RequestBodies.mapToJsonBody(new HashMap<>()))
                .compose(RxTransformers.applyIoSchedulers())
                .compose(RxTransformers.cacheResult("HOME_banner"))
                .subscribe(createCallback(bannerLiveData));
    }

    /**
     * 首页功能按钮列表.
     */
    public void loadBtns() {
        btnLiveData.setValue(new DataResult<>());
        // As with banners, HOME_btn is shared by loadList and cacheResult.
        loadList("HOME_btn", Btn.class, btnLiveData);
        Map<String, Object> params = new HashMap<>();
        // The size field is fixed at 10 and sent in the request body.
        params.put("size", 10);
        RetrofitClient.getService(HomeService.class)
                .fetchBtns(RequestBodies.mapToJsonBody(params))
                .compose(RxTransformers.applyIoSchedulers())
                .compose(RxTransformers.cacheResult("HOME_btn"))
                .subscribe(createCallback(btnLiveData));
    }

    /**
     * 课程页面结构.
     */
    public void loadCourseLayout() {
        courseLayoutLiveData.setValue(new DataResult<>());
        RetrofitClient.getService(HomeService.class)
                .fetchCourseLayout()
                .compose(RxTransformers.unwrapResult())
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(courseLayoutLiveData));
    }

    public void loadModuleAreas(String module, int pageIndex, int pageSize, boolean showRefresh) {
        // The second flag is pageIndex > 1: page 1 gives false and page 2 or later gives true.
        // showRefresh passes unchanged to both the start value and createPagedCallback.
        moduleLiveData.setValue(new FlaggedDataResult<>(showRefresh, pageIndex > 1));
        RetrofitClient.getService(HomeService.class)
                .fetchModuleAreas(module, pageIndex, pageSize)
                .compose(RxTransformers.unwrapResult())
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createPagedCallback(moduleLiveData, showRefresh, pageIndex));
    }

    /**
     * Delegates to loadModuleAreas with the page size fixed at 10; pageIndex and showRefresh pass
     * through unchanged.
     */
    public void loadFirstModuleAreas(String module, int pageIndex, boolean showRefresh) {
        loadModuleAreas(module, pageIndex, 10, showRefresh);
    }

    /**
     * 设置用户风格
     */
    public void loadUserGrade(int grade) {
        loginNextStepLiveData.setValue(new DataResult<>());
        RetrofitClient.getService(HomeService.class)
                .setUserGrade(grade)
                .compose(RxTransformers.unwrapResult())
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(loginNextStepLiveData));
    }

    /**
     * 加载搜索
     */
    public void loadSearchResults(String keyword, int pageIndex, boolean showRefresh) {
        // Same flag rule as loadModuleAreas: pageIndex 1 gives false for the second flag, and 2 or
        // more gives true.
        searchLiveData.setValue(new FlaggedDataResult<>(showRefresh, pageIndex > 1));
        RetrofitClient.getService(HomeService.class)
                .searchInfo(keyword, pageIndex, 10)
                .compose(RxTransformers.unwrapResult())
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createPagedCallback(searchLiveData, showRefresh, pageIndex));

    }
}
