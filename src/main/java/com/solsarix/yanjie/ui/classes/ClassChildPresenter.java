/*
 * Turns each category request from the fragment into an asynchronous Retrofit call on the shared
 * base API and hands the result back to the view. All six methods follow one pattern. On an HTTP
 * success they pass the parsed body to the matching view callback, and on an error status they
 * call showError(""). On a transport failure they also show a network toast and log the exception.
 * Every callback checks mView, from BasePresenter, for null, and drops the result when it is.
 */
package com.solsarix.yanjie.ui.classes;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.Material;
import com.solsarix.yanjie.bean.Patriotic;
import com.solsarix.yanjie.bean.Poetry;
import com.solsarix.yanjie.bean.Research;
import com.solsarix.yanjie.bean.ResearchFirst;
import com.solsarix.yanjie.bean.University;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassChildPresenter extends BasePresenter<ClassChildContact.View> implements ClassChildContact.Presenter {
    /**
     * Hands the view to BasePresenter, which provides the mView field that the callbacks read.
     */
    public ClassChildPresenter(ClassChildContact.View view) {
        super(view);
    }

    /**
     * 教材
     */
    @Override
    public void onGetMaterial(String id, int page, int pageSize) {
        // enqueue returns at once and the Callback runs later; on Android, Retrofit by default
        // delivers it on the main thread, so the view can be updated directly.
        ApiHelper.getBaseApi().onGetMaterial(id, page, pageSize).enqueue(new Callback<Material>() {
            @Override
            public void onResponse(Call<Material> call, Response<Material> response) {
                if (null != mView) {
                    // isSuccessful is true only for status codes 200 to 299. The body can still be
                    // null, which the fragment's onGetMaterial guards against.
                    if (response.isSuccessful()) {
                        mView.onGetMaterial(response.body());
                    } else {
                        // Any other status reaches the view only as showError with an empty
                        // message, and the body is not read.
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<Material> call, Throwable t) {
                // onFailure covers requests that produced no HTTP response, such as network
                // errors, as well as request or response-processing failures.
                if (null != mView) {
                    mView.showError("");
                }
                // The toast and the log run even when mView is null.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetMaterial    ", t);
            }
        });
    }

    /**
     * 古诗词
     */
    @Override
    public void onGetPoetry(String id, int page, int pageSize) {
        // Same pattern as onGetMaterial, delivering the parsed Poetry body to onGetPoetry.
        ApiHelper.getBaseApi().onGetPoetry(id, page, pageSize).enqueue(new Callback<Poetry>() {
            @Override
            public void onResponse(Call<Poetry> call, Response<Poetry> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        mView.onGetPoetry(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<Poetry> call, Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetPoetry    ", t);
            }
        });
    }

    /**
     * 群文 / 研究
     */
    @Override
    public void onGetResearch(String id, int page, int pageSize, int fid) {
        // Unlike the other requests, this one also carries fid, passed through unchanged to the
        // API.
        ApiHelper.getBaseApi().onGetResearch(id, page, pageSize, fid).enqueue(new Callback<Research>() {
            @Override
            public void onResponse(Call<Research> call, Response<Research> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        mView.onGetResearch(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<Research> call, Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetResearch    ", t);
            }
        });
    }

    /**
     * 大学
     */
    @Override
    public void onGetUniversity(String id, int page, int pageSize) {
        // Same pattern, delivering the University body to onGetUniversity.
        ApiHelper.getBaseApi().onGetUniversity(id, page, pageSize).enqueue(new Callback<University>() {
            @Override
            public void onResponse(Call<University> call, Response<University> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        mView.onGetUniversity(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<University> call, Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetUniversity    ", t);
            }
        });
    }

    /**
     * 爱国主义
     */
    @Override
    public void onGetPatriotic(String id, int page, int pageSize) {
        // Same pattern, delivering the Patriotic body to onGetPatriotic.
        ApiHelper.getBaseApi().onGetPatriotic(id, page, pageSize).enqueue(new Callback<Patriotic>() {
            @Override
            public void onResponse(Call<Patriotic> call, Response<Patriotic> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        mView.onGetPatriotic(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<Patriotic> call, Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onGetPatriotic    ", t);
            }
        });
    }

    /**
     * 研学
     */
    @Override
    public void onGetResearchFirst(int page, int pageSize) {
        // This request takes only paging values, with no id argument.
        ApiHelper.getBaseApi().onGetResearchFirst(page, pageSize).enqueue(new Callback<ResearchFirst>() {
            @Override
            public void onResponse(Call<ResearchFirst> call, Response<ResearchFirst> response) {
                if (null != mView) {
                    if (response.isSuccessful()) {
                        mView.onGetResearchFirst(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResearchFirst> call, Throwable t) {
                if (null != mView) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---ResearchFirst    ", t);
            }
        });
    }
}
