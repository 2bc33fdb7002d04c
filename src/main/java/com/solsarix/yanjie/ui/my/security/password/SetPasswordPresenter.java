/*
 * Sends password-set and password-change requests through the shared API client and routes each
 * asynchronous result back to the view held by BasePresenter. Both methods follow one pattern. A
 * 2xx response passes its JSON body to the matching view callback. A non-2xx response or a
 * transport failure calls showError, and a failure also shows a network toast and logs the
 * throwable. The mView null checks skip the view calls when no view reference is present as the
 * result arrives.
 */
package com.solsarix.yanjie.ui.my.security.password;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.View> implements SetPasswordContract.Presenter {

    public SetPasswordPresenter(SetPasswordContract.View mView) {
        super(mView);
    }

    @Override
    public void onPasswordSet(String password) {
        // enqueue returns at once, and Retrofit later delivers exactly one of onResponse or
        // onFailure on Android's main thread, so this method never returns a result itself.
        ApiHelper.getBaseApi().onPasswordSet(password).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView != null) {
                    // isSuccessful only means an HTTP status of 200 to 299; any result code inside
                    // the body is not examined here.
                    if (response.isSuccessful()) {
                        mView.onPasswordSet(response.body());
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
                // Only the view calls are guarded, so the toast and the log still run when mView
                // is null.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onPasswordSet    ", t);
            }
        });
    }

    @Override
    public void onPasswordUpdate(String oldPassword, String newPassword) {
        // Follows the same flow as onPasswordSet, but sends both passwords and passes the body to
        // the view's onPasswordUpdate.
        ApiHelper.getBaseApi().onPasswordUpdate(oldPassword, newPassword).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onPasswordUpdate(response.body());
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
                LogUtils2.logException("---onPasswordUpdate    ", t);
            }
        });
    }
}
