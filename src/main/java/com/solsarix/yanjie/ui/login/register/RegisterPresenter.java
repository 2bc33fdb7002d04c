/*
 * Runs the registration page's three server requests asynchronously through ApiHelper's base API
 * and reports each result to the view given to the constructor. Every method follows one path. A
 * response with a 2xx status passes its body to the same-named view method, and any other status
 * calls showError with an empty message. A failed call calls showError, shows a toast and logs the
 * throwable under a tag naming the request. The view is null-checked before each callback.
 */
package com.solsarix.yanjie.ui.login.register;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    public RegisterPresenter(RegisterContract.View mView) {
        super(mView);
    }

    // 注册
    @Override
    public void onRegisterNormal(String username, String password, String code) {
        // The three arguments are forwarded as given, and this presenter does no local validation
        // of them.
        Call<UserInfo> registerCall = ApiHelper.getBaseApi().onRegisterNormal(username, password, code);
        registerCall.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (mView !=null){
                    // A 409 or 500 reply, for example, is not successful, so it ends in showError
                    // and the error body is not read.
                    if(response.isSuccessful()){
                        mView.onRegisterNormal(response.body());
                    }else {
                        mView.showError("");
                    }
                }

            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                if (mView !=null){
                    mView.showError("");
                }
                // This runs outside the null check, so the toast and the log happen even when the
                // view is gone.
                ToastUtils.show("\u624b\u673a\u7f51\u7edc\u4e0d\u592a\u987a\u7545,\u8bf7\u68c0\u67e5");
                LogUtils2.logException("---onRegisterNormal    ",t);
            }
        });
    }

    @Override
    public void onCheckUserName(String username) {
        // Same flow as registration, but the reply stays a raw JsonObject handed to
        // onCheckUserName.
        Call<JsonObject> registerCall = ApiHelper.getBaseApi().onCheckUserName(username);
        registerCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView !=null){
                    if(response.isSuccessful()){
                        mView.onCheckUserName(response.body());
                    }else {
                        mView.showError("");
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView !=null){
                    mView.showError("");
                }
                ToastUtils.show("\u624b\u673a\u7f51\u7edc\u4e0d\u592a\u987a\u7545,\u8bf7\u68c0\u67e5");
                LogUtils2.logException("---onCheckUserName    ",t);
            }
        });
    }

    @Override
    public void onCheckInviteCode( String code) {
        // Identical to BindInviteCodePresenter.onCheckInviteCode apart from the view it reports
        // to.
        Call<JsonObject> registerCall = ApiHelper.getBaseApi().onCheckInviteCode(code);
        registerCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView !=null){
                    if(response.isSuccessful()){
                        mView.onCheckInviteCode(response.body());
                    }else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView !=null){
                    mView.showError("");
                }
                ToastUtils.show("\u624b\u673a\u7f51\u7edc\u4e0d\u592a\u987a\u7545,\u8bf7\u68c0\u67e5");
                // The log tag names this request, which is how failures of the three calls are
                // told apart in the log.
                LogUtils2.logException("---onCheckInviteCode    ",t);
            }
        });
    }
}
