/*
 * Sends the four address requests through ApiHelper.getBaseApi() and routes each reply to the
 * matching AddressContract.View callback. Each method enqueues its Retrofit call and returns at
 * once, so results arrive later through the Callback. All four callbacks follow one pattern. A
 * successful HTTP response hands the body to the view, and a non-successful one calls showError
 * with an empty message. A transport failure calls showError, shows a network toast and logs the
 * throwable. Application-level result codes inside the body are left for the view to check.
 */
package com.solsarix.yanjie.ui.my.address;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.AddressList;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressPresenter extends BasePresenter<AddressContract.View> implements AddressContract.Presenter {
    public AddressPresenter(AddressContract.View view) {
        super(view);
    }

    @Override
    public void onUpdateAddress(String consignee, String contact_mobile, int province_id, int city_id, int area_id, String full_address, int is_default, int id) {
        ApiHelper.getBaseApi().onUpdateAddress(consignee, contact_mobile, province_id, city_id, area_id, full_address, is_default, id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // When mView is null, the response is dropped without any UI call.
                if (mView != null) {
                    // isSuccessful covers HTTP 2xx only, so the body passed on may still carry a
                    // failure code of its own.
                    if (response.isSuccessful()) {
                        mView.onUpdateAddress(response.body());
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
                // The toast and the log run even when mView is null, unlike showError.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onUpdateAddress    ", t);
            }
        });
    }

    @Override
    public void onAddAddress(String consignee, String contact_mobile, int province_id, int city_id, int area_id, String full_address, int is_default) {
        ApiHelper.getBaseApi().onAddAddress(consignee, contact_mobile, province_id, city_id, area_id, full_address, is_default).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onAddAddress(response.body());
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
                LogUtils2.logException("---onAddAddress    ", t);
            }
        });
    }

    @Override
    public void onGetAddressList() {
        // AddressList is the deserialized type here, whereas add, update and delete receive a raw
        // Gson JsonObject.
        ApiHelper.getBaseApi().onGetAddressList().enqueue(new Callback<AddressList>() {
            @Override
            public void onResponse(Call<AddressList> call, Response<AddressList> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onGetAddressList(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<AddressList> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetAddressList    ", t);
            }
        });
    }

    @Override
    public void onDeleteAddress(int id) {
        // id is the DataBean id taken from the tapped row in AddressListActivity.
        ApiHelper.getBaseApi().onDeleteAddress(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onDeleteAddress(response.body());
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
                LogUtils2.logException("---onDeleteAddress    ", t);
            }
        });
    }
}
