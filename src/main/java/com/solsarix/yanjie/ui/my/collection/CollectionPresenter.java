/*
 * Fetches the collection list over the network and hands the outcome to the bound view. The
 * Retrofit call runs asynchronously. A successful HTTP response passes its parsed body to
 * onGetCollectList. A non-success status or a transport failure ends in showError with an empty
 * message.
 */
package com.solsarix.yanjie.ui.my.collection;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.CollectionList;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionPresenter extends BasePresenter<CollectionContract.View> implements
        CollectionContract.Presenter {
    public CollectionPresenter(CollectionContract.View view) {
        super(view);
    }

    @Override
    public void onGetCollectList() {
        ApiHelper.getBaseApi().onGetCollectList().enqueue(new Callback<CollectionList>() {
            @Override
            public void onResponse(Call<CollectionList> call, Response<CollectionList> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onGetCollectList(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<CollectionList> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                // The network toast and the log entry run even when mView is null, so a failure is
                // still reported after the view has gone.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetCollectList    ", t);
            }
        });
    }
}
