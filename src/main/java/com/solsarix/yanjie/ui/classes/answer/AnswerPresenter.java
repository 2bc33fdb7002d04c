/*
 * Runs the answer screen's two network requests, loading a question list and submitting answers,
 * and hands each result to the attached view. Both calls follow the same pattern: enqueue
 * asynchronously, pass the body to the view on an HTTP success, and report an error through
 * showError otherwise.
 */
package com.solsarix.yanjie.ui.classes.answer;

import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.Question;
import com.solsarix.yanjie.bean.QuestionReport;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnswerPresenter extends BasePresenter<AnswerContract.View> implements AnswerContract.Presenter {

    public AnswerPresenter(AnswerContract.View view) {
        super(view);
    }

    @Override
    public void onQuestionList(String itemId, int problem) {
        // enqueue returns at once and the callback runs later, so mView is checked again at that
        // time.
        ApiHelper.getBaseApi().onQuestionList(itemId, problem).enqueue(new Callback<Question>() {
            @Override
            public void onResponse(Call<Question> call, Response<Question> response) {
                if (mView != null) {
                    // A non-2xx response reaches the view only through showError, with no toast; a
                    // successful body is passed on as is and can be null for an empty response.
                    if (response.isSuccessful()) {
                        mView.onQuestionList(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<Question> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                // The toast and the log run on every transport failure, even when no view is
                // attached.
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onQuestionList    ", t);
            }
        });
    }

    @Override
    public void onQuestionSubmit(String time, String data) {
        ApiHelper.getBaseApi().onQuestionSubmit(time, data).enqueue(new Callback<QuestionReport>() {
            @Override
            public void onResponse(Call<QuestionReport> call, Response<QuestionReport> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onQuestionSubmit(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionReport> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onQuestionSubmit    ", t);
            }
        });
    }

}
