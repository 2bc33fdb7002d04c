/*
 * Fetches the VIP card info asynchronously through Retrofit and passes the parsed body to the
 * view, or reports an error to it. The view is given at construction and held by the base
 * presenter as mView, which both callbacks read when the reply arrives.
 */
package com.solsarix.yanjie.ui.my.vip;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.Presenter {

    public VipPresenter(VipContract.View view) {
        super(view);
    }

    @Override
    public void onVipInfo() {
        ApiHelper.getBaseApi().onVipInfo().enqueue(new Callback<VipCard>() {
            @Override
            public void onResponse(Call<VipCard> call, Response<VipCard> response) {
                // Nothing is delivered if mView is null when the reply arrives.
                if (mView == null)
                    return;
                if (response.isSuccessful()) {
                    mView.onVipInfo(response.body());
                } else {
                    mView.showError("");
                }
            }

            @Override
            public void onFailure(Call<VipCard> call, Throwable t) {
                // The toast and the log run even when mView is null.
                if (mView != null)
                    mView.showError("");
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onVipInfo    ", t);
            }
        });
    }
}
