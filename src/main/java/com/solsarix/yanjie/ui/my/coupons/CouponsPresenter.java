/*
 * Sends the coupon and invite-code requests and routes each reply to the attached view. Each of
 * the four methods enqueues a Retrofit call and follows the same pattern. A 2xx response passes
 * its body to the matching view callback, and a non-2xx status calls showError with an empty
 * message. A transport failure also calls showError, then shows a network toast and logs the
 * error. Calls are independent, so their order, such as check before bind, is left to the view.
 */
package com.solsarix.yanjie.ui.my.coupons;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.Coupons;
import com.solsarix.yanjie.bean.CouponsType;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponsPresenter extends BasePresenter<CouponsContract.View> implements CouponsContract.Presenter {
    public CouponsPresenter(CouponsContract.View view) {
        super(view);
    }

    @Override
    public void onCheckInviteCode(String code) {
        ApiHelper.getBaseApi().onCheckInviteCode(code).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // When mView is null the reply goes nowhere, so a response that arrives after the
                // view is gone reaches no callback.
                if (mView != null) {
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
                // The toast and log run whether or not a view is attached.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onCheckInviteCode    ", t);
            }
        });
    }

    @Override
    public void onBindInviteCode(String code) {
        ApiHelper.getBaseApi().onBindInviteCode(code).enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        // A 2xx reply hands the body over unchanged. The view judges the server's
                        // own code inside UserInfo, such as 200 or 403.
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
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onBindInviteCode    ", t);
            }
        });
    }

    @Override
    public void onGetCouponsTypeList(int type, int page, int pageSize) {
        // type is the status value that CouponsChildFragment derives in onInstance. page and
        // pageSize are passed through unchanged.
        ApiHelper.getBaseApi().onGetCouponsTypeList(type, page, pageSize).enqueue(new Callback<CouponsType>() {
            @Override
            public void onResponse(Call<CouponsType> call, Response<CouponsType> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onGetCouponsTypeList(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<CouponsType> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetCouponsTypeList    ", t);
            }
        });
    }

    @Override
    public void onGetCouponsList() {
        ApiHelper.getBaseApi().onGetCouponsList().enqueue(new Callback<Coupons>() {
            @Override
            public void onResponse(Call<Coupons> call, Response<Coupons> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onGetCouponsList(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<Coupons> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetCouponsList    ", t);
            }
        });
    }
}
