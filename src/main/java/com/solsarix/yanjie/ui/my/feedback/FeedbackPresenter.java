/*
 * Sends feedback with Retrofit's asynchronous enqueue and routes the outcome to the view. A
 * successful HTTP reply passes its body to onFeedBack, while any other reply or a failed call goes
 * to showError.
 */
package com.solsarix.yanjie.ui.my.feedback;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    /**
     * 构造方法
     */
    public FeedbackPresenter(FeedbackContract.View view) {
        super(view);
    }

    @Override
    public void onFeedBack(String type, String content, String attachment) {
        ApiHelper.getBaseApi().onFeedBack(type, content, attachment).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Each callback touches the view only when mView is non-null.
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onFeedBack(response.body());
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
                // The network toast and the log entry happen even when mView is null.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onLoginOnNormal    ", t);
            }
        });
    }
}
