/*
 * Loads one detail record of a chosen kind, or adds or removes a collect entry, through
 * asynchronous calls on the ApiHelper base API. Each result goes to the view held by
 * BasePresenter. Every method has the same shape: build the call, enqueue it, then in the callback
 * forward the body on an HTTP success or report an error otherwise. A transport failure reports an
 * error to the view, shows a toast about the network and logs the throwable under a tag naming the
 * method. Each callback checks mView for null before touching it, so a reply that arrives while
 * mView is null is not delivered.
 */
package com.solsarix.yanjie.ui.classes.detail;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.MaterialDetail;
import com.solsarix.yanjie.bean.PatrioticDetail;
import com.solsarix.yanjie.bean.PoetryDetail;
import com.solsarix.yanjie.bean.ResearchDetail;
import com.solsarix.yanjie.bean.UniversityDetail;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mView is inherited from BasePresenter and is read inside the callbacks, which can run after the
 * request method has returned.
 */
public class DetailPresenter extends BasePresenter<DetailContract.View> implements DetailContract.Presenter {

    /**
     * Hands the view to BasePresenter, whose mView field the callbacks below read.
     */
    public DetailPresenter(DetailContract.View mView) {
        super(mView);
    }


    @Override
    public void onGetPoetryDetail(int id) {
        // enqueue returns at once and the result arrives later in one of the two callbacks, so
        // callers must not expect the view to be filled when this method returns.
        Call<PoetryDetail> poetryDetail = ApiHelper.getBaseApi().onGetPoetryDetail(id);
        poetryDetail.enqueue(new Callback<PoetryDetail>() {
            @Override
            public void onResponse(Call<PoetryDetail> call, Response<PoetryDetail> response) {
                // With mView null the reply is discarded and no error is shown.
                if (mView != null) {
                    // isSuccessful is true only for HTTP 2xx codes; a status such as 404 or 500
                    // goes to showError instead of the detail callback.
                    if (response.isSuccessful()) {
                        // The parsed body is forwarded as is and can be null, for example on a 204
                        // reply, so the view's handler has to cope with that.
                        mView.onGetPoetryDetail(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<PoetryDetail> call, Throwable t) {
                // Retrofit calls onFailure for network exceptions and for errors in building the
                // request or processing the response, not for HTTP error codes.
                if (mView != null)
                    mView.showError("");
                // The toast and log sit outside the null check, so they run even with no view
                // attached; the toast text asks the user to check the phone's network.
                ToastUtils.show("手机网络不太顺畅,请检查");
                // The tag names the method so logged failures from the different requests can be
                // told apart.
                LogUtils2.logException("---onGetPoetryDetail    ", t);

            }
        });


    }

    @Override
    public void onGetMaterialDetail(int id) {
        // Same flow as the poetry request, with MaterialDetail as the body type and
        // onGetMaterialDetail as the success callback.
        Call<MaterialDetail> materialDetail = ApiHelper.getBaseApi().onGetMaterialDetail(id);
        materialDetail.enqueue(new Callback<MaterialDetail>() {
            @Override
            public void onResponse(Call<MaterialDetail> call, Response<MaterialDetail> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onGetMaterialDetail(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MaterialDetail> call, Throwable t) {
                if (mView != null)
                    mView.showError("");
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetMaterialDetail    ", t);
            }
        });
    }

    @Override
    public void onGetResearchDetail(int id) {
        // Same flow again, only the endpoint, body type ResearchDetail and view callback differ.
        Call<ResearchDetail> researchDetail = ApiHelper.getBaseApi().onGetResearchDetail(id);
        researchDetail.enqueue(new Callback<ResearchDetail>() {
            @Override
            public void onResponse(Call<ResearchDetail> call, Response<ResearchDetail> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onGetResearchDetail(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResearchDetail> call, Throwable t) {
                if (mView != null)
                    mView.showError("");
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetResearchDetail    ", t);
            }
        });
    }

    @Override
    public void onGetPatrioticDetail(int id) {
        // Same flow for PatrioticDetail; the error path still shows the toast when mView is null.
        Call<PatrioticDetail> patrioticDetail = ApiHelper.getBaseApi().onGetPatrioticDetail(id);
        patrioticDetail.enqueue(new Callback<PatrioticDetail>() {
            @Override
            public void onResponse(Call<PatrioticDetail> call, Response<PatrioticDetail> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onGetPatrioticDetail(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<PatrioticDetail> call, Throwable t) {
                if (mView != null)
                    mView.showError("");
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetPatrioticDetail    ", t);

            }
        });
    }

    @Override
    public void onGetUniversityDetail(int id) {
        // Same flow for UniversityDetail, the last of the five detail loaders.
        Call<UniversityDetail> universityDetail = ApiHelper.getBaseApi().onGetUniversityDetail(id);
        universityDetail.enqueue(new Callback<UniversityDetail>() {
            @Override
            public void onResponse(Call<UniversityDetail> call, Response<UniversityDetail> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onGetUniversityDetail(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<UniversityDetail> call, Throwable t) {
                if (mView != null)
                    mView.showError("");
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetUniversityDetail    ", t);

            }
        });

    }

    @Override
    public void onCollectAdd(String key, int id) {
        // The key and id go straight to the API unchecked by the presenter, and the JsonObject
        // reply is not inspected here.
        Call<JsonObject> jsonObjectCall = ApiHelper.getBaseApi().onCollectAdd(key, id);
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        // Only the HTTP status has been checked at this point, so any outcome
                        // carried inside the JsonObject is for the view to read.
                        mView.onCollectAdd(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView != null)
                    mView.showError("");
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onCollectAdd    ", t);
            }
        });

    }

    @Override
    public void onCollectDel(String key, int id) {
        // Mirrors onCollectAdd with the removal endpoint and the onCollectDel callback, with
        // identical error and failure handling.
        Call<JsonObject> jsonObjectCall = ApiHelper.getBaseApi().onCollectDel(key, id);
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onCollectDel(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mView != null)
                    mView.showError("");
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onCollectDel    ", t);
            }
        });
    }

}
