/*
 * Declares the login and registration endpoints as a Retrofit interface whose methods each return
 * an RxJava Observable emitting the parsed BaseHttpResult. Form-encoded POST calls send their
 * @Field parameters as the request body. Endpoints typed with LoginNextStepInfo return the token
 * and next-step data that LoginActivity.handleNextStep consumes.
 */
package com.solsarix.yanjie.ui.login.api;

import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.ui.login.entity.LoginNextStepInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * Paths start with "/", so Retrofit resolves each one against the root of the base URL's host
     * rather than appending it to the base path.
     */
    @FormUrlEncoded
    @POST("/api/v1/common/sendMobileSms")
    Observable<BaseHttpResult> sendSmsCode(
            @Field("mobile") String phoneNumber
    );

    @GET("/api/v1/member/ignoreBindInviteCode")
    Observable<BaseHttpResult> ignoreBindInviteCode();

    /**
     * bind_user_id matches the key LoginActivity puts into loginArgs from a password-login result.
     */
    @FormUrlEncoded
    @POST("/api/v2/member/groupAccountBindMobile")
    Observable<BaseHttpResult<LoginNextStepInfo>> bindGroupAccountMobile(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("bind_user_id") String bind_user_id);


    @FormUrlEncoded
    @POST("/api/v1/common/userNameCheck")
    Observable<BaseHttpResult<LoginNextStepInfo>> checkUserName(@Field("user_name") String user_name);

    @FormUrlEncoded
    @POST("/api/v1/member/bindMobileInfo")
    Observable<BaseHttpResult<LoginNextStepInfo>> bindMobileInfo(
            @Field("mobile") String phoneNumber,
            @Field("code") String smsCode
    );

    @FormUrlEncoded
    @POST("/api/v1/member/bindInviteCode")
    Observable<BaseHttpResult<LoginNextStepInfo>> bindInviteCode(@Field("invite_code") String invite_code);


    @FormUrlEncoded
    @POST("/api/v1/common/userInviteCodeCheck")
    Observable<BaseHttpResult> checkInviteCode(@Field("invite_code") String invite_code);

    /**
     * udid is sent with fastLogin, ordinaryRegister, groupAccountLogin and bindMobileByWechat, and
     * with no other endpoint here.
     */
    @FormUrlEncoded
    @POST("/api/v1/common/fastLogin")
    Observable<BaseHttpResult<LoginNextStepInfo>> fastLogin(
            @Field("mobile") String phoneNumber,
            @Field("code") String smsCode,
            @Field("udid") String udid
    );

    @FormUrlEncoded
    @POST("/api/v1/common/ordinaryRegister")
    Observable<BaseHttpResult<LoginNextStepInfo>> ordinaryRegister(
            @Field("user_name") String userName,
            @Field("user_pwd") String userPwd,
            @Field("invite_code") String inviteCode,
            @Field("udid") String udid,
            @Field("mobile") String mobile,
            @Field("code") String code
    );


    @FormUrlEncoded
    @POST("/api/v2/member/groupAccountLogin")
    Observable<BaseHttpResult<LoginNextStepInfo>> groupAccountLogin(
            @Field("user_name") String userName,
            @Field("user_pwd") String userPwd,
            @Field("udid") String udid
    );

    @FormUrlEncoded
    @POST("/api/v1/common/bindMobileByWechat")
    Observable<BaseHttpResult<LoginNextStepInfo>> bindMobileByWechat(
            @Field("mobile") String phoneNumber,
            @Field("code") String smsCode,
            @Field("openid") String openId,
            @Field("udid") String udid
    );
}
