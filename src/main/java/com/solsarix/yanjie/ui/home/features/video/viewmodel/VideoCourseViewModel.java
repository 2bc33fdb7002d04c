/*
 * Loads course data from ClassApi and publishes it through four LiveData fields, one per kind of
 * request. Each load method first posts a placeholder result synchronously, then subscribes to the
 * request on main schedulers with a callback from AutoDisposViewModel that receives the same
 * LiveData, refresh flag and page. Callers observe the field that matches the method they call, as
 * VideoCourseFragment does with courseList.
 */
package com.solsarix.yanjie.ui.home.features.video.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewmodel.AutoDisposViewModel;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.ui.classes.api.ClassApi;
import com.solsarix.yanjie.ui.home.features.video.entity.VideoCourseDetailEntity;
import com.solsarix.yanjie.ui.home.features.video.entity.VideoCourseListEntity;

import java.util.List;

public class VideoCourseViewModel extends AutoDisposViewModel {

    /** 置顶课程 */
    public MutableLiveData<FlaggedDataResult<List<VideoCourseListEntity>>> topCourses = new MutableLiveData<>();

    /** 课程列表 */
    public MutableLiveData<FlaggedDataResult<List<VideoCourseListEntity>>> courseList = new MutableLiveData<>();

    /** 课程详情 */
    public MutableLiveData<DataResult<VideoCourseDetailEntity>> courseDetail = new MutableLiveData<>();

    /** 搜索结果 */
    public MutableLiveData<FlaggedDataResult<List<VideoCourseListEntity>>> searchResults = new MutableLiveData<>();

    /**
     * The page argument reaches only the request; the placeholder and callback always use refresh
     * true and page 1, whatever page is asked for.
     */
    public void loadTopCourses(int page) {
        topCourses.setValue(new FlaggedDataResult<>(true, false));
        RetrofitClient.getService(ClassApi.class)
                .getCourseTopList(page, 20)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createPagedCallback(topCourses, true, 1));
    }

    public void loadCourseDetail(String id) {
        courseDetail.setValue(new DataResult<>());
        RetrofitClient.getService(ClassApi.class)
                .getCourseDetail(id)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(courseDetail));
    }

    /**
     * The second placeholder flag is true for any page after the first: pageIndex 1 gives false
     * and pageIndex 3 gives true. The page size is fixed at 20.
     */
    public void loadCourses(boolean isRefresh, int pageIndex, String cateType, String pid) {
        courseList.setValue(new FlaggedDataResult<>(isRefresh, pageIndex > 1));

        RetrofitClient.getService(ClassApi.class)
                .getCourseList(cateType, pid, pageIndex, 20)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createPagedCallback(courseList, isRefresh, pageIndex));
    }

    /**
     * Follows the same flow as loadCourses but calls searchCourses with a page size of 10.
     */
    public void searchCourses(String keyword, int page, boolean isRefresh) {
        searchResults.setValue(new FlaggedDataResult<>(isRefresh, page > 1));
        RetrofitClient.getService(ClassApi.class)
                .searchCourses(keyword, page, 10)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createPagedCallback(searchResults, isRefresh, page));
    }
}
