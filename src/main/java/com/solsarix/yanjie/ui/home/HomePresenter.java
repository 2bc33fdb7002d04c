/*
 * Serves the home screen by issuing seven kinds of request through ApiHelper.getBaseApi():
 * material, poetry, research, first research page, buttons, banner and patriotic. Each method
 * enqueues one asynchronous call. Its callback passes a successful body to the matching view
 * method or reports an error. All share the same handling: a null mView skips view updates, a
 * non-2xx status calls showError with an empty message, and a transport failure calls showError,
 * shows a fixed network toast and logs the exception with a per-call tag. Calls run independently,
 * so results may reach the view in any order.
 */
package com.solsarix.yanjie.ui.home;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.Banner;
import com.solsarix.yanjie.bean.Btn;
import com.solsarix.yanjie.bean.Material;
import com.solsarix.yanjie.bean.Patriotic;
import com.solsarix.yanjie.bean.Poetry;
import com.solsarix.yanjie.bean.Research;
import com.solsarix.yanjie.bean.ResearchFirst;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    /**
     * type, page and pageSize get no range checks here and reach the request exactly as given.
     */
    @Override
    public void onGetMaterial(String type, int page, int pageSize) {
        ApiHelper.getBaseApi().onGetMaterial(type, page, pageSize).enqueue(new Callback<Material>() {
            @Override
            public void onResponse(@NotNull Call<Material> call, @NotNull Response<Material> response) {
                // The callback can arrive long after the request was made, so mView is read at
                // that moment and view updates are skipped if it is null.
                if (null != mView) {
                    if (response.isSuccessful()) {
                        mView.onGetMaterial(response.body());
                    } else {
                        // The message is empty for every status, so the view gets no detail about
                        // which code came back.
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<Material> call, @NotNull Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }
                // The toast is shown whether or not mView is set. The log tag names the request
                // that failed.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetMaterial    ", t);
            }
        });

    }

    @Override
    public void onGetPoetry(String type, int page, int pageSize) {
        ApiHelper.getBaseApi().onGetPoetry(type, page, pageSize).enqueue(new Callback<Poetry>() {
            @Override
            public void onResponse(@NotNull Call<Poetry> call, @NotNull Response<Poetry> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        // body() is used only on success, since Retrofit keeps the error body of
                        // other statuses apart from body().
                        mView.onGetPoetry(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<Poetry> call, @NotNull Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }

                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetPoetry    ", t);
            }
        });

    }

    @Override
    public void onGetResearch(String type, int page, int pageSize, int id) {

        // Besides the paging values, this request also forwards id. Its result still goes to
        // onGetResearch, just like the list calls.
        ApiHelper.getBaseApi().onGetResearch(type, page, pageSize, id).enqueue(new Callback<Research>() {
            @Override
            public void onResponse(@NotNull Call<Research> call, @NotNull Response<Research> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        mView.onGetResearch(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<Research> call, @NotNull Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }

                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetResearch    ", t);
            }
        });

    }

    @Override
    public void onGetResearchFirst(int page, int page_size) {

        // Unlike onGetResearch, this call takes only paging values, no type or id. Its failure tag
        // lacks the "on" prefix the other methods use.
        ApiHelper.getBaseApi().onGetResearchFirst(page, page_size).enqueue(new Callback<ResearchFirst>() {
            @Override
            public void onResponse(@NotNull Call<ResearchFirst> call, @NotNull Response<ResearchFirst> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        mView.onGetResearchFirst(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResearchFirst> call, @NotNull Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---ResearchFirst    ", t);
            }
        });
    }

    @Override
    public void onGetBtn() {
        // Buttons and banner take no parameters. Their responses go to view callbacks declared
        // directly in HomeContract rather than in the section contracts.
        ApiHelper.getBaseApi().onGetBtn().enqueue(new Callback<Btn>() {
            @Override
            public void onResponse(@NotNull Call<Btn> call, @NotNull Response<Btn> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        mView.onGetBtn(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<Btn> call, @NotNull Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }

                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetBtn    ", t);

            }
        });

    }

    @Override
    public void onGetBanner() {
        ApiHelper.getBaseApi().onGetBanner().enqueue(new Callback<Banner>() {
            @Override
            public void onResponse(@NotNull Call<Banner> call, @NotNull Response<Banner> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        // A successful banner response can still carry a null body, which the view
                        // receives unchanged.
                        mView.onGetBanner(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<Banner> call, @NotNull Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetBanner    ", t);
            }
        });
    }

    @Override
    public void onGetPatriotic(String type, int page, int pageSize) {
        // Same flow as onGetMaterial, with the Patriotic body passed to onGetPatriotic.
        ApiHelper.getBaseApi().onGetPatriotic(type, page, pageSize).enqueue(new Callback<Patriotic>() {
            @Override
            public void onResponse(@NotNull Call<Patriotic> call, @NotNull Response<Patriotic> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        mView.onGetPatriotic(response.body());
                    } else {
                        mView.showError("");
                    }

                }
            }

            @Override
            public void onFailure(@NotNull Call<Patriotic> call, @NotNull Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetPatriotic    ", t);
            }
        });
    }
}
