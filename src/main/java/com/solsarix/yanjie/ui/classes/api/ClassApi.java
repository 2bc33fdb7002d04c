/*
 * Declares Retrofit endpoints for the course screens. Each call is a POST that returns an RxJava
 * Observable of BaseHttpResult: list calls wrap a TPage, and action calls leave the payload type
 * open. Five content kinds (research, patriotism, poetry, teaching material and university) each
 * have a paged list call and an id-based detail call. Comments, collections, ranking, questions,
 * video courses and cartoon details are shared across them. Retrofit builds the implementation,
 * and with its RxJava adapter no request is sent until the Observable is subscribed.
 */
package com.solsarix.yanjie.ui.classes.api;

import com.solsarix.yanjie.bean.Comment;
import com.solsarix.yanjie.bean.Question;
import com.solsarix.yanjie.bean.QuestionReport;
import com.solsarix.yanjie.core.entity.TPage;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.ui.classes.entity.ClassComicsDetailResult;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailResult;
import com.solsarix.yanjie.ui.classes.entity.ClassListResult;
import com.solsarix.yanjie.ui.classes.entity.RankListResult;
import com.solsarix.yanjie.ui.classes.entity.ResearchSortListResult;
import com.solsarix.yanjie.ui.home.features.video.entity.VideoCourseDetailEntity;
import com.solsarix.yanjie.ui.home.features.video.entity.VideoCourseListEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths start with '/', so Retrofit resolves them against the host root of the base URL and drops
 * any path segment the base URL carries.
 */
public interface ClassApi {
    /**
     * This is the one call that takes a prebuilt RequestBody instead of form fields, so the caller
     * picks the content type and encodes paging and filters itself.
     */
    @POST("/api/v1/common/researchLists")
    Observable<BaseHttpResult<TPage<ClassListResult>>> getResearchList(@Body RequestBody requestBody);

    /**
     * The Java parameter category_id goes out as the form field "type", and pagesize goes out as
     * page_size; the poetry, teaching-material and university list calls below have the same
     * shape.
     */
    @FormUrlEncoded
    @POST("/api/v1/common/patriotismLists")
    Observable<BaseHttpResult<TPage<ClassListResult>>> getPatriotismList(@Field("type") String category_id, @Field("page") int page, @Field("page_size") int pagesize);

    @FormUrlEncoded
    @POST("/api/v1/common/poetryLists")
    Observable<BaseHttpResult<TPage<ClassListResult>>> getPoetryList(@Field("type") String category_id, @Field("page") int page, @Field("page_size") int pagesize);

    @FormUrlEncoded
    @POST("/api/v1/common/teachMaterialLists")
    Observable<BaseHttpResult<TPage<ClassListResult>>> getTeachMaterialList(@Field("type") String category_id, @Field("page") int page, @Field("page_size") int pagesize);

    @FormUrlEncoded
    @POST("/api/v1/common/universityLists")
    Observable<BaseHttpResult<TPage<ClassListResult>>> getUniversityList(@Field("type") String category_id, @Field("page") int page, @Field("page_size") int pagesize);

    /**
     * The type and comment_id pair that addComment sends also addresses the item here; the result
     * is a plain List, not a TPage, so this call has no paging.
     */
    @FormUrlEncoded
    @POST("/api/v1/common/commentList")
    Observable<BaseHttpResult<List<Comment>>> getCommentList(@Field("type") String type, @Field("comment_id") String comment_id);

    @FormUrlEncoded
    @POST("/api/v1/comment/commentAdd")
    Observable<BaseHttpResult> addComment(@Field("type") String type,
                                @Field("comment_id") String comment_id,
                                @Field("content") String content,
                                @Field("comment_type") String comment_type,
                                @Field("id") String reply_comment_id,
                                @Field("sid") String parent_comment_id);

    /**
     * Add and cancel take the same type and collection_id pair, and neither declares a payload
     * type for its reply.
     */
    @FormUrlEncoded
    @POST("/api/v1/collection/collectionAdd")
    Observable<BaseHttpResult> addCollection(@Field("type") String type, @Field("collection_id") String collection_id);

    @FormUrlEncoded
    @POST("/api/v1/collection/collectionCancel")
    Observable<BaseHttpResult> cancelCollection(@Field("type") String type, @Field("collection_id") String collection_id);

    //课程列表
    @FormUrlEncoded
    @POST("/api/v2/video/courseLists")
    Observable<BaseHttpResult<TPage<VideoCourseListEntity>>> getCourseList(@Field("type") String type, @Field("course_type") String course_type, @Field("page") int page, @Field("page_size") int page_size);

    //课程详情
    @FormUrlEncoded
    @POST("/api/v2/video/courseDetails")
    Observable<BaseHttpResult<VideoCourseDetailEntity>> getCourseDetail(@Field("id") String id);

    //课程推荐置顶
    @FormUrlEncoded
    @POST("/api/v2/video/courseTopLists")
    Observable<BaseHttpResult<TPage<VideoCourseListEntity>>> getCourseTopList(@Field("page") int page, @Field("page_size") int page_size);

    //课程搜索
    @FormUrlEncoded
    @POST("/api/v2/video/courseSearch")
    Observable<BaseHttpResult<TPage<VideoCourseListEntity>>> searchCourses(@Field("keyword") String keyword, @Field("page") int page, @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("/api/v1/common/rankList")
    Observable<BaseHttpResult<TPage<RankListResult>>> getRankList(@Field("type") String type, @Field("id") String id, @Field("page") int page, @Field("page_size") int pagesize);

    /**
     * 查询题目内容
     */
    @FormUrlEncoded
    @POST("/api/v1/question/questionList")
    Observable<BaseHttpResult<Question>> getQuestionList(@Field("bind_type") String bindType, @Field("bind_id") String bindId);

    /**
     * 获取答题报告
     */
    @FormUrlEncoded
    @POST("/api/v1/question/questionReport")
    Observable<BaseHttpResult<QuestionReport>> reportQuestion(@Field("client_id") String clientId, @Field("question_reply") String reply_id);


    /**
     * All five detail calls send a single "id" and decode into the same ClassDetailResult, so one
     * result type serves every kind.
     */
    @FormUrlEncoded
    @POST("/api/v1/details/researchDetails")
    Observable<BaseHttpResult<ClassDetailResult>> getResearchDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api/v1/details/patriotismDetails")
    Observable<BaseHttpResult<ClassDetailResult>> getPatriotismDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api/v1/details/poetryDetails")
    Observable<BaseHttpResult<ClassDetailResult>> getPoetryDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api/v1/details/teachMaterialDetails")
    Observable<BaseHttpResult<ClassDetailResult>> getTeachMaterialDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api/v1/details/universityDetails")
    Observable<BaseHttpResult<ClassDetailResult>> getUniversityDetail(@Field("id") String id);

    /**
     * The kind goes first as course_type, and the id second as course_id.
     */
    @FormUrlEncoded
    @POST("/api/v1/memberStudy/collect")
    Observable<BaseHttpResult> collectCourse(@Field("course_type") String courseType, @Field("course_id") String id);

    /**
     * The argument order is the reverse of collectCourse: the id is sent as course_id and the type
     * as course_type, so swapped arguments still compile but send the wrong values.
     */
    @FormUrlEncoded
    @POST("/api/v2/cartoon/details")
    Observable<BaseHttpResult<ClassComicsDetailResult>> getCartoonDetail(@Field("course_id") String id, @Field("course_type") String type);

    /**
     * Paged like the lists, but with no type filter.
     */
    @FormUrlEncoded
    @POST("/api/v1/common/researchCateLists")
    Observable<BaseHttpResult<TPage<ResearchSortListResult>>> getResearchCategoryList(@Field("page") int page, @Field("page_size") int pagesize);

}
