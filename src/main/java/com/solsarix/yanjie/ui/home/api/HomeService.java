/*
 * Declares the Retrofit endpoints for home-screen data: module and search pages, activity themes,
 * course layout, banners, buttons, a blind-box lottery, user grade and alter status. Each method
 * returns an RxJava Observable of BaseHttpResult, so the call is only sent once something
 * subscribes, and HomeViewModel composes these with its transformers and callbacks. Methods marked
 * FormUrlEncoded send their arguments as form fields. fetchBanners and fetchBtns instead take a
 * ready RequestBody, and fetchCourseLayout is a plain GET. submitAlterStatus declares the raw
 * BaseHttpResult with no payload type.
 */
package com.solsarix.yanjie.ui.home.api;

import com.solsarix.yanjie.core.entity.TPage;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.ui.home.entity.AlterStatusInfo;
import com.solsarix.yanjie.ui.home.entity.Banner;
import com.solsarix.yanjie.ui.home.entity.BlindBoxLotteryInfo;
import com.solsarix.yanjie.ui.home.entity.Btn;
import com.solsarix.yanjie.ui.home.features.search.entity.SearchResult;
import com.solsarix.yanjie.ui.home.features.theme.entity.ActivityThemeDetailEntity;
import com.solsarix.yanjie.ui.home.features.theme.entity.ActivityThemeListEntity;
import com.solsarix.yanjie.ui.login.entity.LoginNextStepInfo;
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every path starts with a slash, which Retrofit resolves against the host of the base URL, so any
 * path segment in that base URL is dropped. Retrofit throws when it first parses a FormUrlEncoded
 * method that has no Field parameter or that also has a Body parameter.
 */
public interface HomeService {
    /**
     * 获取栏目列表
     *
     * @param moduleName 栏目模块名称
     * @param page       页码
     * @param pageSize   每页条数
     */
    @POST("/api/v1/common/moduleAreaLists")
    @FormUrlEncoded
    Observable<BaseHttpResult<TPage<ModuleInfo>>> fetchModuleAreas(@Field("module_type") String moduleName,
                                                                @Field("page") int page,
                                                                @Field("page_size") int pageSize);

    /**
     * 搜索查询
     *
     * @param keyword  搜索关键字
     * @param page     页码
     * @param pageSize 每页条数
     */
    @POST("/api/v1/common/searchInfo")
    @FormUrlEncoded
    Observable<BaseHttpResult<TPage<SearchResult>>> searchInfo(@Field("keyword") String keyword,
                                                              @Field("page") int page,
                                                              @Field("page_size") int pageSize);

    /**
     * 课程标签列表
     *
     * @param type 列表类型
     */
    @POST("/api/v2/activityTheme/lists")
    @FormUrlEncoded
    Observable<BaseHttpResult<List<ActivityThemeListEntity>>> fetchActivityThemeList(@Field("type") String type);

    /**
     * 用户风格数据提交
     */
    @POST("/api/v1/member/setUserGrade")
    @FormUrlEncoded
    Observable<BaseHttpResult<LoginNextStepInfo>> setUserGrade(@Field("grade") int grade);

    /**
     * 课程页面结构获取
     */
    @GET("/api/v2/course/courseLayout")
    Observable<BaseHttpResult<List<String>>> fetchCourseLayout();

    /**
     * 获得banners
     */
    @POST("/api/v1/common/rotationLists")
    Observable<BaseHttpResult<List<Banner>>> fetchBanners(@Body RequestBody body);

    /**
     * 课程标签详情
     *
     * @param id id
     */
    @POST("/api/v2/activityTheme/details")
    @FormUrlEncoded
    Observable<BaseHttpResult<ActivityThemeDetailEntity>> fetchActivityThemeDetail(@Field("id") String id);

    /**
     * 盲盒抽奖信息
     */
    @POST("/api/v2/xxk/plan1")
    Observable<BaseHttpResult<BlindBoxLotteryInfo>> fetchBlindBoxLottery();

    /**
     * 首页功能按钮列表
     */
    @POST("/api/v2/buttonLists")
    Observable<BaseHttpResult<List<Btn>>> fetchBtns(@Body RequestBody params);

    /**
     * 查询变更状态
     *
     * @param type 变更类型
     */
    @POST("/api/v2/alter/checkAlterStatus")
    @FormUrlEncoded
    Observable<BaseHttpResult<AlterStatusInfo>> checkAlterStatus(@Field("type") int type);

    /**
     * 提交变更状态
     *
     * @param type 变更类型
     */
    @POST("/api/v2/alter/submitStatus")
    @FormUrlEncoded
    Observable<BaseHttpResult> submitAlterStatus(@Field("type") int type);

}
