/*
 * Posts the credentials through the shared API client and hands the asynchronous result back to
 * the view: UserInfo on a successful HTTP status, showError otherwise.
 */
package com.solsarix.yanjie.ui.login;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

	public LoginPresenter(LoginContract.View view) {
		super(view);
	}

	@Override
	public void onLoginOnNormal(String phone, String password) {
		// The first argument is named phone here but carries the contract's account value, passed
		// on unchanged.
		ApiHelper.getBaseApi().onLoginOnNormal(phone, password).enqueue(new Callback<UserInfo>() {
			@Override
			public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
				if (mView != null) {
					if (response.isSuccessful()) {
						mView.onLoginOnNormal(response.body());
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
				// On a transport failure, the toast and the exception log run whether or not a
				// view is attached.
				ToastUtils.show("手机网络不太顺畅,请检查");
				LogUtils2.logException("---onLoginOnNormal    ", t);
			}
		});
	}
}
