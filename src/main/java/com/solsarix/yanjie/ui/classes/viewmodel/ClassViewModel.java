/*
 * Runs the Retrofit requests of ClassApi for course lists, details, rankings, comments, questions
 * and collection actions, and publishes each outcome on its own LiveData field. Every method first
 * sets a fresh result object on its field, then builds the request, applies main-thread schedulers
 * and subscribes with a base-class callback that targets that same field. Read requests pass
 * through unwrapResult (or cacheResult on the home list path) so observers get the payload, while
 * submitFollow, markStudied, submitComment and submitQuestion deliver the whole BaseHttpResult.
 * Paged lists use FlaggedDataResult carrying autoDismiss and a page > 1 flag, and they subscribe
 * through createPagedCallback.
 */
package com.solsarix.yanjie.ui.classes.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.bean.Comment;
import com.solsarix.yanjie.bean.Question;
import com.solsarix.yanjie.bean.QuestionReport;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.base.viewmodel.AutoDisposViewModel;
import com.solsarix.yanjie.core.entity.TPage;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.core.net.RequestBodies;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.ui.classes.api.ClassApi;
import com.solsarix.yanjie.ui.classes.entity.ClassComicsDetailResult;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailResult;
import com.solsarix.yanjie.ui.classes.entity.ClassListResult;
import com.solsarix.yanjie.ui.classes.entity.RankListResult;
import com.solsarix.yanjie.ui.classes.entity.ResearchSortListResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassViewModel extends AutoDisposViewModel {

    //课程列表
    public MutableLiveData<FlaggedDataResult<List<ClassListResult>>> classList = new MutableLiveData<>();

    //研究成果分类列表
    public MutableLiveData<FlaggedDataResult<List<ResearchSortListResult>>> researchSortList = new MutableLiveData<>();

    /**
     * Set by markStudied, which calls collectCourse without unwrapping.
     */
    public MutableLiveData<DataResult<BaseHttpResult>> operationResult = new MutableLiveData<>();
    /**
     * Set by submitComment, which calls cancelCollection.
     */
    public MutableLiveData<DataResult<BaseHttpResult>> submitResult = new MutableLiveData<>();
    /**
     * Set by submitFollow, which calls addCollection.
     */
    public MutableLiveData<DataResult<BaseHttpResult>> followResult = new MutableLiveData<>();
    public MutableLiveData<Drawable> coverImage = new MutableLiveData<>();

    //笔记排名
    public MutableLiveData<FlaggedDataResult<List<RankListResult>>> rankList = new MutableLiveData<>();

    //名画详情
    public MutableLiveData<DataResult<ClassComicsDetailResult>> comicsDetail = new MutableLiveData<>();

    //爱国诗词、党史党章、研究成果、高校理论详情
    public MutableLiveData<DataResult<ClassDetailResult>> classDetail = new MutableLiveData<>();

    //问答
    public MutableLiveData<DataResult<Question>> question = new MutableLiveData<>();

    //问答——上课提醒
    public MutableLiveData<DataResult<QuestionReport>> questionReport = new MutableLiveData<>();

    public MutableLiveData<DataResult<List<Comment>>> comments = new MutableLiveData<>();

    /**
     * Set by submitQuestion, which calls addComment.
     */
    public MutableLiveData<DataResult<BaseHttpResult>> saveResult = new MutableLiveData<>();


    /**
     * 课程详情
     */
    public void loadClassDetail(Constant.ClassEnum classEnum, String id) {
        // Observers see this fresh result at once, before any request is built.
        classDetail.setValue(new DataResult<>());

        ClassApi classApi = RetrofitClient.getService(ClassApi.class);
        Observable<BaseHttpResult<ClassDetailResult>> observable = null;
        if (classEnum == Constant.ClassEnum.PATRIOTISM) {
            //爱国情怀
            observable = classApi.getPatriotismDetail(id);
        } else if (classEnum == Constant.ClassEnum.POETRY) {
            //爱国诗词
            observable = classApi.getPoetryDetail(id);
        } else if (classEnum == Constant.ClassEnum.TEACH) {
            //党史党章
            observable = classApi.getTeachMaterialDetail(id);
        } else if (classEnum == Constant.ClassEnum.RESEARCH) {
            //研究成果
            observable = classApi.getResearchDetail(id);
        } else if (classEnum == Constant.ClassEnum.UNIVERSITY) {
            //高校理论
            observable = classApi.getUniversityDetail(id);
        }

        // A classEnum outside the five handled above returns here with no request, so classDetail
        // keeps only the fresh result set at the start.
        if (observable == null) {
            return;
        }
        // unwrapResult hands the callback the payload rather than the BaseHttpResult wrapper,
        // matching the ClassDetailResult type of classDetail.
        observable.compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(classDetail));
    }

    /**
     * 名画详情
     */
    public void loadComicsDetail(String id, String type) {
        comicsDetail.setValue(new DataResult<>());
        RetrofitClient.getService(ClassApi.class)
                .getCartoonDetail(id, type)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(comicsDetail));
    }

    /**
     * 爱国情怀
     * 爱国诗词
     * 党史党章
     * 研究成果
     * 高校理论
     */
    public void loadClassList(Constant.ClassEnum classEnum, String type, String cardId,
                              int page, int pageSize, boolean autoDismiss) {
        // The second flag is page > 1: page 1 gives false and page 2 gives true. autoDismiss is
        // passed through for the observer.
        classList.setValue(new FlaggedDataResult<>(autoDismiss, page > 1));

        ClassApi classApi = RetrofitClient.getService(ClassApi.class);
        Observable<BaseHttpResult<TPage<ClassListResult>>> observable = null;
        if (classEnum == Constant.ClassEnum.PATRIOTISM) {
            //爱国情怀
            observable = classApi.getPatriotismList(type, page, pageSize);
        } else if (classEnum == Constant.ClassEnum.POETRY) {
            //爱国诗词
            observable = classApi.getPoetryList(type, page, pageSize);
        } else if (classEnum == Constant.ClassEnum.TEACH) {
            //党史党章
            observable = classApi.getTeachMaterialList(type, page, pageSize);
        } else if (classEnum == Constant.ClassEnum.RESEARCH) {
            //研究成果
            Map<String, Object> map = new HashMap<>();
            // RESEARCH posts a JSON body instead of separate arguments; cate_id is added only when
            // cardId is non-empty, so a null or empty cardId omits that key.
            map.put("type", type);
            if (!TextUtils.isEmpty(cardId)) {
                map.put("cate_id", cardId);
            }
            map.put("page", page);
            map.put("page_size", pageSize);
            observable = classApi.getResearchList(RequestBodies.mapToJsonBody(map));
        } else if (classEnum == Constant.ClassEnum.UNIVERSITY) {
            //高校理论
            observable = classApi.getUniversityList(type, page, pageSize);
        }
        // Checked before the home branch, so an unhandled classEnum reaches neither loadPagedList
        // nor the network.
        if (observable == null) {
            return;
        }

        Observable<TPage<ClassListResult>> dataObservable;
        // type must be non-null here or equalsIgnoreCase throws a NullPointerException. The match
        // ignores case, so "HOME" also takes this branch.
        if (type.equalsIgnoreCase("home")) {
            // Only the enum key is lower-cased; type keeps its case, so "home" and "HOME" produce
            // different cache keys.
            String cacheKey = type + "_" + classEnum.getKey().toLowerCase();
            // Called with the same key that cacheResult gets below, before the network
            // subscription starts.
            loadPagedList(cacheKey, ClassListResult.class, classList, autoDismiss, page);
            // On this path cacheResult takes the place of unwrapResult.
            dataObservable = observable.compose(RxTransformers.applyMainSchedulers())
                    .compose(RxTransformers.cacheResult(cacheKey));
        } else {
            dataObservable = observable.compose(RxTransformers.applyMainSchedulers())
                    .compose(RxTransformers.unwrapResult());
        }
        // Both branches feed the same paged callback with the autoDismiss flag and page number.
        dataObservable.subscribe(createPagedCallback(classList, autoDismiss, page));
    }

    /**
     * 研究成果分类列表
     */
    public void loadResearchSortList(int page, int pageSize, boolean autoDismiss) {
        // Same flags as loadClassList: the second is true for any page above 1.
        researchSortList.setValue(new FlaggedDataResult<>(autoDismiss, page > 1));

        RetrofitClient.getService(ClassApi.class)
                .getResearchCategoryList(page, pageSize)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createPagedCallback(researchSortList, autoDismiss, page));
    }

    /**
     * 添加收藏
     */
    public void submitFollow(String type, String id) {
        // No unwrapResult here, so followResult receives the whole BaseHttpResult returned by
        // addCollection.
        followResult.setValue(new DataResult<>());
        RetrofitClient.getService(ClassApi.class)
                .addCollection(type, id)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(followResult));
    }

    public void markStudied(String type, String course_id) {
        operationResult.setValue(new DataResult<>());
        RetrofitClient.getService(ClassApi.class)
                .collectCourse(type, course_id)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(operationResult));
    }

    /**
     * Calls cancelCollection with type and course_id and publishes the raw response on
     * submitResult.
     */
    public void submitComment(String type, String course_id) {
        submitResult.setValue(new DataResult<>());
        RetrofitClient.getService(ClassApi.class)
                .cancelCollection(type, course_id)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(submitResult));
    }

    /**
     * 提交－问题（上课提醒）
     */
    public void submitQuestion(String type, String course_id, String apply_name, String etime,
                               String day_id, String content) {
        // Passes all six arguments to addComment in the order received; saveResult gets the raw
        // response.
        saveResult.setValue(new DataResult<>());
        RetrofitClient.getService(ClassApi.class)
                .addComment(type, course_id, apply_name, etime, day_id, content)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(saveResult));
    }

    /**
     * 获取—评论（上课提醒）
     */
    public void loadComments(String id, String type) {
        comments.setValue(new DataResult<>());
        RetrofitClient.getService(ClassApi.class)
                .getCommentList(id, type)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(comments));
    }

    /**
     * 笔记排行榜，每页10条
     */
    public void loadRankList(String type, String course_id, int page, boolean autoDismiss) {
        // Page size is fixed at 10. RankActivity passes its refresh flag as autoDismiss, so page 1
        // from a refresh replaces the list while later pages append.
        rankList.setValue(new FlaggedDataResult<>(autoDismiss, page > 1));
        RetrofitClient.getService(ClassApi.class)
                .getRankList(type, course_id, page, 10)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createPagedCallback(rankList, autoDismiss, page));
    }

    /**
     * 问答
     */
    public void loadQuestion(String type, String course_id) {
        question.setValue(new DataResult<>());
        RetrofitClient.getService(ClassApi.class)
                .getQuestionList(type, course_id)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(question));
    }

    /**
     * 问答——上课提醒
     */
    public void loadQuestionReport(String course_id, String type) {
        // Takes course_id first and type second, the reverse of loadQuestion, and passes them to
        // reportQuestion in that order.
        questionReport.setValue(new DataResult<>());
        RetrofitClient.getService(ClassApi.class)
                .reportQuestion(course_id, type)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(createCallback(questionReport));
    }

}
