/*
 * Fetches the news list and the notice list asynchronously through Retrofit and hands each result
 * to the attached view. Both methods follow one path: enqueue a call on the base API, then deliver
 * the body when the HTTP status succeeds and report an error when it does not. A transport failure
 * also reports an error, shows a network toast and logs the exception.
 */
package com.solsarix.yanjie.ui.my.msg;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.Message;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements
        MessageContract.Presenter {

    public MessagePresenter(MessageContract.View view) {
        super(view);
    }

    @Override
    public void onGetNewsList() {
        ApiHelper.getBaseApi().onGetNewsList().enqueue(new Callback<Message>() {
            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                // mView can be null by the time a callback runs, so every view call is guarded by
                // this check.
                if (null != mView) {
                    // isSuccessful only covers HTTP status 200 to 299; the body's own code field
                    // is checked later by the view.
                    if (response.isSuccessful()) {
                        mView.onGetNewsList(response.body());
                    } else mView.showError("");
                }
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }
                // The toast and the log run even when no view is attached, since neither depends
                // on mView.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetNewsList    ", t);
            }
        });
    }

    @Override
    public void onGetNoticeList() {
        ApiHelper.getBaseApi().onGetNoticeList().enqueue(new Callback<Message>() {
            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        mView.onGetNoticeList(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetNoticeList    ", t);
            }
        });
    }

}
