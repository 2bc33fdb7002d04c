/*
 * Sends the two withdrawal requests through ApiHelper's base API using Retrofit's asynchronous
 * enqueue and hands each reply to the view. A successful HTTP response passes its body to the
 * matching view callback. A non-2xx response or a network failure reaches the view only as
 * showError with an empty message, and a failure also shows a network toast and logs the
 * throwable.
 */
package com.solsarix.yanjie.ui.my.withdrawal;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.View> implements WithdrawalContract.Presenter {
    public WithdrawalPresenter(WithdrawalContract.View view) {
        super(view);
    }

    @Override
    public void onWithdrawalInfo(String name, String idcard, String alipay_type, String account) {
        // Called first by the activity; the view, not the presenter, reads the reply's code and
        // decides whether to go on to onWithdrawalMoney.
        ApiHelper.getBaseApi().onWithdrawalInfo(name, idcard, alipay_type, account).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // When mView is null the reply is dropped, though onFailure still toasts and logs.
                if (mView != null){
                    if (response.isSuccessful()) {
                        mView.onWithdrawalInfo(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView != null){
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onWithdrawalInfo    ", t);
            }
        });
    }

    @Override
    public void onWithdrawalMoney(String channel_money) {
        // Reached only after the info step returned code 200; channel_money is the amount text as
        // the activity normalised it, e.g. "12.0" for a typed "12.".
        ApiHelper.getBaseApi().onWithdrawalMoney(channel_money).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView != null){
                    if (response.isSuccessful()) {
                        mView.onWithdrawalMoney(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView != null){
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onWithdrawalMoney    ", t);
            }
        });
    }
}
