/*
 * Runs two asynchronous Retrofit calls on the shared API client, a keyword search and a module
 * lookup, and hands each body to the matching view callback. Both calls are handled the same way:
 * a non-success response goes to showError, and a transport failure also shows a toast and logs
 * the exception under a tag naming the method.
 */
package com.solsarix.yanjie.ui.home.search;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.ModuleInfo;
import com.solsarix.yanjie.bean.SearchResultNew;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

	public SearchPresenter(SearchContract.View view) {
		super(view);
	}

	@Override
	public void onSearchInfo(String keywords, int page, int pageSize) {
		ApiHelper.getBaseApi().onSearchInfo(keywords, page, pageSize).enqueue(new Callback<SearchResultNew>() {
			@Override
			public void onResponse(Call<SearchResultNew> call, Response<SearchResultNew> response) {
				// Results that arrive with no view attached are dropped, and a successful response
				// can still carry a null body.
				if (mView != null) {
					if (response.isSuccessful()) {
						mView.onSearchInfo(response.body());
					} else {
						mView.showError("");
					}
				}
			}

			@Override
			public void onFailure(Call<SearchResultNew> call, Throwable t) {
				// The failure path notifies the view only if one is present, but it always toasts
				// and logs.
				if (mView != null) {
					mView.showError("");
				}
				ToastUtils.show("手机网络不太顺畅,请检查");
				LogUtils2.logException("---onSearchInfo    ", t);
			}
		});
	}

	@Override
	public void onModuleInfo(String type, int page, int pageSize) {
		ApiHelper.getBaseApi().onModuleInfo(type, page, pageSize).enqueue(new Callback<ModuleInfo>() {
			@Override
			public void onResponse(Call<ModuleInfo> call, Response<ModuleInfo> response) {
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
				ToastUtils.show("手机网络不太顺畅,请检查");
				LogUtils2.logException("---onModuleInfo    ", t);
			}
		});
	}
}
