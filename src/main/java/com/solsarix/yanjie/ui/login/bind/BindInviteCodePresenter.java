/*
 * Sends the invite-code check and bind requests asynchronously through ApiHelper's base API and
 * hands each outcome to the view passed to the constructor. Both methods follow one pattern. A
 * successful response passes its body to the same-named view method. An unsuccessful status or a
 * failed call reaches showError with an empty message. A failed call also shows a toast and logs
 * the throwable.
 */
package com.solsarix.yanjie.ui.login.bind;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindInviteCodePresenter extends BasePresenter<BindInviteCodeContract.View> implements BindInviteCodeContract.Presenter {


    public BindInviteCodePresenter(BindInviteCodeContract.View mView) {
        super(mView);
    }

    @Override
    public void onCheckInviteCode(String code) {
        // enqueue returns at once, and the callback below runs when the reply or the failure
        // arrives.
        Call<JsonObject> recodeCall = ApiHelper.getBaseApi().onCheckInviteCode(code);
        recodeCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView != null) {
                    // isSuccessful covers statuses 200 through 299, so a 500 reply lands in
                    // showError rather than onCheckInviteCode.
                    if (response.isSuccessful()) {
                        mView.onCheckInviteCode(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                // This runs outside the null check, so the toast and the log happen even when no
                // view is attached.
                ToastUtils.show("\u624b\u673a\u7f51\u7edc\u4e0d\u592a\u987a\u7545,\u8bf7\u68c0\u67e5");
                LogUtils2.logException("---onCheckInviteCode    ", t);
            }
        });
    }

    @Override
    public void onBindInviteCode(String code) {
        // Same flow as the check above, but the reply is parsed into a UserInfo for
        // onBindInviteCode.
        Call<UserInfo> recodeCall = ApiHelper.getBaseApi().onBindInviteCode(code);
        recodeCall.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onBindInviteCode(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                ToastUtils.show("\u624b\u673a\u7f51\u7edc\u4e0d\u592a\u987a\u7545,\u8bf7\u68c0\u67e5");
                LogUtils2.logException("---onBindInviteCode    ", t);
            }
        });
    }
}
