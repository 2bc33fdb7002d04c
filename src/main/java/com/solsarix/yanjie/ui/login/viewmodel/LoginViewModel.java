/*
 * Holds the login and registration network calls. Each method starts a Retrofit call on LoginApi,
 * composes it with the shared Rx transformers and feeds the outcome into a LiveData through the
 * parent's callback factory. Seven methods share loginResult, so the observing screen must know
 * which request it made. Most methods first set a fresh empty DataResult, and because
 * MutableLiveData.setValue must run on the main thread, callers must call them from it.
 */
package com.solsarix.yanjie.ui.login.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.App;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewmodel.AuthCountDownTimerViewModel;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.ui.login.api.LoginApi;
import com.solsarix.yanjie.ui.login.entity.LoginNextStepInfo;
import com.solsarix.yanjie.utils.AppUtils;

public class LoginViewModel extends AuthCountDownTimerViewModel {

    // 登录结果
    public MutableLiveData<DataResult<LoginNextStepInfo>> loginResult = new MutableLiveData<>();
    // 检查结果
    public MutableLiveData<DataResult<LoginNextStepInfo>> checkResult = new MutableLiveData<>();
    /**
     * Filled only by queryWechatInfo, which skips unwrapResult, so observers receive the raw
     * BaseHttpResult.
     */
    public MutableLiveData<DataResult<BaseHttpResult>> bindStatusResult = new MutableLiveData<>();

    public MutableLiveData<DataResult<BaseHttpResult>> userInfoResult = new MutableLiveData<>();

    public Bundle loginArgs = new Bundle();


    /**
     * Set only by loginByPhoneCode and loginWithCode, with the phone or account that was
     * submitted.
     */
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();


    // 检查账号
    public void checkAccount(String account) {
        checkResult.setValue(new DataResult<>());

        // unwrapResult turns the wrapped response into a LoginNextStepInfo before it reaches
        // checkResult.
        RetrofitClient.getService(LoginApi.class)
                .checkUserName(account)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(this.<LoginNextStepInfo>createCallback(checkResult));
    }
    // 发送验证码到手机
    public void sendVerifyCode(String phone) {
        // Uses createSmsCallback from the parent instead of createCallback, and resets no LiveData
        // here.
        RetrofitClient.getService(LoginApi.class)
                .sendSmsCode(phone)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createSmsCallback());
    }

    // 使用手机号+验证码登录
    public void loginByPhoneCode(String phone, String code) {
        loginResult.setValue(new DataResult<>());
        phoneNumber.setValue(phone);
        // The device's Android ID goes with the phone and code. ordinaryRegister and
        // groupAccountLogin send it as well.
        RetrofitClient.getService(LoginApi.class)
                .fastLogin(phone, code, AppUtils.getAndroidId(App.getAppContext()))
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(this.<LoginNextStepInfo>createCallback(loginResult));
    }

    // 注册
    public void registerByPhone(String account, String pwd, String group_code, String phone, String code) {
        loginResult.setValue(new DataResult<>());
        RetrofitClient.getService(LoginApi.class)
                .ordinaryRegister(account, pwd, group_code, AppUtils.getAndroidId(App.getAppContext()), phone, code)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(this.<LoginNextStepInfo>createCallback(loginResult));
    }

    /**
     * Calls the ignoreBindInviteCode endpoint without unwrapResult and publishes to
     * userInfoResult.
     */
    public void fetchUserInfo() {
        userInfoResult.setValue(new DataResult<>());
        RetrofitClient.getService(LoginApi.class)
                .ignoreBindInviteCode()
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(this.<BaseHttpResult>createCallback(userInfoResult));
    }

    /**
     * Sends sn to the bindInviteCode endpoint and reports through loginResult.
     */
    public void queryAccount(String sn) {
        loginResult.setValue(new DataResult<>());
        RetrofitClient.getService(LoginApi.class)
                .bindInviteCode(sn)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(this.<LoginNextStepInfo>createCallback(loginResult));
    }

    public void bindMobile(String phone, String verifyCode) {
        loginResult.setValue(new DataResult<>());
        RetrofitClient.getService(LoginApi.class)
                .bindMobileInfo(phone, verifyCode)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(this.<LoginNextStepInfo>createCallback(loginResult));
    }

    /**
     * openid and udid are passed through unchanged from the caller.
     */
    public void bindWechatMobile(String phone, String verifyCode, String openid, String udid) {
        loginResult.setValue(new DataResult<>());
        RetrofitClient.getService(LoginApi.class)
                .bindMobileByWechat(phone, verifyCode, openid, udid)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(this.<LoginNextStepInfo>createCallback(loginResult));
    }

    public void bindCampusMobile(String phone, String verifyCode, String userId) {
        this.loginResult.setValue(new DataResult<>());
        RetrofitClient.getService(LoginApi.class).
                bindGroupAccountMobile(phone, verifyCode, userId)
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(this.<LoginNextStepInfo>createCallback(this.loginResult));
    }

    /**
     * Calls groupAccountLogin with the account and password, and records the account in
     * phoneNumber.
     */
    public void loginWithCode(String account, String password) {
        loginResult.setValue(new DataResult<>());
        phoneNumber.setValue(account);
        RetrofitClient.getService(LoginApi.class)
                .groupAccountLogin(account, password, AppUtils.getAndroidId(App.getAppContext()))
                .compose(RxTransformers.applyMainSchedulers())
                .compose(RxTransformers.unwrapResult())
                .subscribe(this.<LoginNextStepInfo>createCallback(loginResult));
    }

    /**
     * Sends unionid to the checkInviteCode endpoint and publishes the raw response to
     * bindStatusResult.
     */
    public void queryWechatInfo(String unionid) {
        bindStatusResult.setValue(new DataResult<>());
        RetrofitClient.getService(LoginApi.class)
                .checkInviteCode(unionid)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(this.<BaseHttpResult>createCallback(bindStatusResult));
    }

}
