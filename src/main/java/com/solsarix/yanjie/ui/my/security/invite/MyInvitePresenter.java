/*
 * Fetches the invitation summary asynchronously through ApiHelper's base API and passes the
 * outcome to the view held by BasePresenter.
 */
package com.solsarix.yanjie.ui.my.security.invite;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.MyInvite;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyInvitePresenter extends BasePresenter<MyInviteContract.View> implements MyInviteContract.Presenter {
    public MyInvitePresenter(MyInviteContract.View view) {
        super(view);
    }

    @Override
    public void onGetMyInviteInfo() {
        ApiHelper.getBaseApi().onGetMyInviteInfo().enqueue(new Callback<MyInvite>() {
            @Override
            public void onResponse(Call<MyInvite> call, Response<MyInvite> response) {
                // mView is checked before use, and when it is null the reply is dropped. A
                // non-success HTTP status reaches the view as showError with an empty message.
                if (mView != null) {
                    if (response.isSuccessful()) {

                        mView.onGetMyInviteInfo(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MyInvite> call, Throwable t) {
                if (mView!=null){
                    mView.showError("");
                }
                // The toast and the log run even when no view is attached.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetMyInviteInfo    ", t);
            }
        });
    }
}
