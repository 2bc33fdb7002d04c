/*
 * Sends three asynchronous requests through the shared API helper: request an SMS code, bind a
 * phone with a code, and log in by phone with a code. Each request is enqueued with Retrofit, and
 * its callback reports to the view field inherited from the base presenter. A response with a 2xx
 * status passes its body to the matching view method. Any other status, or a transport failure,
 * calls showError with an empty message. A transport failure also shows a toast and logs the
 * throwable under a tag that names the method.
 */
package com.solsarix.yanjie.ui.login.verification;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationCodePresenter extends BasePresenter<VerificationCodeContract.View> implements VerificationCodeContract.Presenter {

  public VerificationCodePresenter(VerificationCodeContract.View view) {
    super(view);
  }

  @Override
  public void onGetSms(String phone) {
    ApiHelper.getBaseApi().onGetSms(phone).enqueue(new Callback<JsonObject>() {
      @Override
      public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The reply arrives later on a callback, so the view is checked then, and the result is
        // dropped if it is null.
        if (mView != null) {
          // isSuccessful covers status 200 to 299; for example, a 404 goes to the else branch.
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
        // The toast and the log run even when no view is attached.
        ToastUtils.show("\u624b\u673a\u7f51\u7edc\u4e0d\u592a\u987a\u7545,\u8bf7\u68c0\u67e5");
        LogUtils2.logException("---onGetSms    ",t);
      }
    });
  }

  @Override
  public void onBindPhone(String phone, String code) {
    ApiHelper.getBaseApi().onBindPhone(phone,code).enqueue(new Callback<JsonObject>() {
      @Override
      public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (mView != null) {
          if (response.isSuccessful()) {
            mView.onBindPhone(response.body());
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
        ToastUtils.show("\u624b\u673a\u7f51\u7edc\u4e0d\u592a\u987a\u7545,\u8bf7\u68c0\u67e5");
        LogUtils2.logException("---onBindPhone    ",t);
      }
    });
  }

  @Override
  public void onLoginOnPhone(String phone, String code) {
    // This reply is deserialized as UserInfo rather than a raw JsonObject, so the view gets a
    // typed result.
    ApiHelper.getBaseApi().onLoginOnPhone(phone,code).enqueue(new Callback<UserInfo>() {
      @Override
      public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
        if (mView != null) {
          if (response.isSuccessful()) {
            mView.onLoginOnPhone(response.body());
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
        LogUtils2.logException("---onLoginOnPhone    ",t);
      }
    });
  }

}
