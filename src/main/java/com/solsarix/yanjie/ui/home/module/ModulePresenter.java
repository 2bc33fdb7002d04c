/*
 * Sends the paged module request through the shared API client and routes the asynchronous result
 * to the view: a successful HTTP status goes to onModuleInfo, anything else to showError.
 */
package com.solsarix.yanjie.ui.home.module;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.ModuleInfo;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModulePresenter extends BasePresenter<ModuleContract.View> implements ModuleContract.Presenter {

	public ModulePresenter(ModuleContract.View view) {
		super(view);
	}

	@Override
	public void onModuleInfo(String type, int page, int pageSize) {
		ApiHelper.getBaseApi().onModuleInfo(type, page, pageSize).enqueue(new Callback<ModuleInfo>() {
			@Override
			public void onResponse(Call<ModuleInfo> call, Response<ModuleInfo> response) {
				// Results that arrive while mView is null are dropped; a successful response can
				// still carry a null body, which is passed on as is.
				if (mView != null) {
					if (response.isSuccessful()) {
						mView.onModuleInfo(response.body());
					} else {
						mView.showError("");
					}
				}
			}

			@Override
			public void onFailure(Call<ModuleInfo> call, Throwable t) {
				if (mView != null) {
					mView.showError("");
				}
				// The toast and the exception log run on a transport failure even when no view is
				// attached.
				ToastUtils.show("手机网络不太顺畅,请检查");
				LogUtils2.logException("---onModuleInfo    ", t);
			}
		});
	}
}
