/*
 * Retrofit declaration of the app's HTTP endpoints: form-encoded or JSON POSTs and a GET returning
 * Observable<BaseHttpResult>, plus two GETs under /sns returning plain Calls. Every path starts
 * with a slash, so Retrofit resolves it against the host root of whichever base URL the service
 * was built with.
 */
package com.solsarix.yanjie.core.net;

import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.bean.WeChatInfo;
import com.solsarix.yanjie.ui.login.entity.LoginNextStepInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 请求服务对接类
 *
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("/api/v1/common/sendMobileSms")
    Observable<BaseHttpResult> sendMobileSms(@Field("mobile") String mobile);

    /**
     * Returns a Call, so callers run execute or enqueue themselves instead of subscribing.
     */
    @GET("/sns/userinfo")
    Call<WeChatInfo> getWeChatUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);

    /**
     * 更换绑定手机号接口
     *
     */
    @FormUrlEncoded
    @POST("/api/v1/member/changeBindMobile")
    Observable<BaseHttpResult> changeBindMobile(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * The response is kept as a raw JsonObject, so the caller reads the field names.
     */
    @GET("/sns/oauth2/access_token")
    Call<com.google.gson.JsonObject> getAccessToken(@Query("appid") String appId, @Query("secret") String appSecret, @Query("code") String code, @Query("grant_type") String grantType);

    @GET("/api/v1/task/userShare")
    Observable<BaseHttpResult> getUserShareTask();

    /**
     * The body is sent as given; RequestBodies.mapToJsonBody can build a JSON one.
     */
    @POST("/api/v1/common/medalLists")
    Observable<BaseHttpResult<Medal>> getMedalList(@Body RequestBody body);

    /**
     * The new password goes in user_pwd, the current one in old_pwd.
     */
    @FormUrlEncoded
    @POST("/api/v1/member/resetMemberPwd")
    Observable<BaseHttpResult> resetPassword(@Field("user_pwd") String newPwd, @Field("old_pwd") String oldPwd);

    @FormUrlEncoded
    @POST("/api/v1/member/setMemberPwd")
    Observable<BaseHttpResult> setPassword(@Field("user_pwd") String newPwd);

    @POST("/api/v1/member/cancellation")
    Observable<BaseHttpResult> cancelAccount();

    @FormUrlEncoded
    @POST("/api/v1/common/wxLogin")
    Observable<BaseHttpResult<LoginNextStepInfo>> wxLogin(@Field("nick_name") String nickName, @Field("head_url") String headImgUrl, @Field("unionid") String unionId, @Field("openid") String openid, @Field("udid") String udid);
}
