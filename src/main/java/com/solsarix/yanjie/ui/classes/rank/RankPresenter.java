/*
 * Fetches one page of a rank list over the network and hands the result, or an error, back to the
 * view.
 */
package com.solsarix.yanjie.ui.classes.rank;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.RankList;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankPresenter extends BasePresenter<RankContact.View> implements RankContact.Presenter {


    public RankPresenter(RankContact.View view) {
        super(view);
    }

    @Override
    public void onGetRankList(String poetryId, int page) {

        // enqueue runs the request asynchronously. Retrofit on Android delivers these callbacks on
        // the main thread, so view calls inside them are allowed.
        ApiHelper.getBaseApi().onGetRankList(poetryId, page).enqueue(new Callback<RankList>() {
            @Override
            public void onResponse(@NotNull Call<RankList> call, @NotNull Response<RankList> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        // Any 2xx status counts as success. An empty body reaches the view as
                        // null.
                        mView.onGetRankList(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<RankList> call, @NotNull Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                // The toast and the log run even when mView is null, unlike the showError call
                // above.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetRankList    ", t);
            }
        });
    }
}
