/*
 * Fetches the medal list asynchronously through the shared API client and reports the outcome to
 * the attached view: the parsed Medal body on a successful response, or showError for an
 * unsuccessful response or a failed call.
 */
package com.solsarix.yanjie.ui.medal;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedalPresenter extends BasePresenter<MedalContract.View> implements MedalContract.Presenter {
    public MedalPresenter(MedalContract.View view) {
        super(view);
    }

    @Override
    public void onMedalList() {
        ApiHelper.getBaseApi().onMedalList().enqueue(new Callback<Medal>() {
            @Override
            public void onResponse(Call<Medal> call, Response<Medal> response) {
                // mView may be null by the time the callback runs, and in that case the result is
                // dropped.
                if (mView!=null){
                    if (response.isSuccessful()){
                        mView.onMedalList(response.body());
                    }else mView.showError("");
                }
            }

            @Override
            public void onFailure(Call<Medal> call, Throwable t) {
                if (mView!=null){
                    mView.showError("");
                }
                // The network-trouble toast and the exception log run even when no view is
                // attached.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onMedalList    ",t);
            }
        });
    }
}
