/*
 * Loads the medal list for the medal screens into medalLiveData. loadMedals first sets an empty
 * DataResult, then requests the list with an empty JSON body. The response is moved to the main
 * schedulers and unwrapped, and the subscription uses createCallback on the same LiveData.
 */
package com.solsarix.yanjie.ui.medal.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewmodel.AutoDisposViewModel;
import com.solsarix.yanjie.core.net.RequestBodies;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;

import java.util.HashMap;

public class MedalViewModel extends AutoDisposViewModel {

	public MutableLiveData<DataResult<Medal>> medalLiveData = new MutableLiveData<>();

	public void loadMedals() {
		// setValue must run on the main thread, so loadMedals has to be called from it.
		medalLiveData.setValue(new DataResult<>());
		RetrofitClient.getApi().getMedalList(RequestBodies.mapToJsonBody(new HashMap<>()))
				.compose(RxTransformers.applyMainSchedulers())
				.compose(RxTransformers.unwrapResult())
				.subscribe(createCallback(medalLiveData));
	}
}
