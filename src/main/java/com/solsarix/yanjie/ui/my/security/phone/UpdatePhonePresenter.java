/*
 * Issues the SMS-code request and the phone-update request for the update-phone screen through the
 * shared API client, and hands each asynchronous result to the bound view. A 2xx response passes
 * the raw JSON body to onGetSms or onPhoneUpdate, where the view branches on the body's code
 * field. A non-2xx status or a transport failure calls showError, and failures also show a network
 * toast and log the throwable.
 */
package com.solsarix.yanjie.ui.my.security.phone;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneContract.View> implements UpdatePhoneContract.Presenter {

    public UpdatePhonePresenter(UpdatePhoneContract.View mView) {
        super(mView);
    }

    @Override
    public void onPhoneUpdate(String phoneNum, String verifyCode) {
        ApiHelper.getBaseApi().onPhoneUpdate(phoneNum, verifyCode).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView != null) {
                    // Only the HTTP status is checked here. Server-level results such as code 403
                    // travel inside the body and are handled by the view.
                    if (response.isSuccessful()) {
                        mView.onPhoneUpdate(response.body());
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
                // Runs whether or not a view is attached, since only the view call is guarded.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onPhoneUpdate    ", t);
            }
        });
    }

    /**
     * Left empty along with onLoginOnPhone; this screen only requests codes and updates the
     * number.
     */
    @Override
    public void onBindPhone(String phoneNum, String verifyCode) {

    }

    @Override
    public void onLoginOnPhone(String phoneNum, String verifyCode) {

    }

    @Override
    public void onGetSms(String phoneNum) {
        // Same callback pattern as onPhoneUpdate. A successful response is what lets the view show
        // the code input and start its resend countdown.
        ApiHelper.getBaseApi().onGetSms(phoneNum).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onGetSms(response.body());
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
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetSms    ", t);
            }
        });
    }
}
