/*
 * Loads paged comments for an item and posts new comments or replies, forwarding each response
 * body to the attached view. Both requests are enqueued asynchronously. An HTTP success passes the
 * body on and a non-2xx status calls showError. A transport failure calls showError, shows a
 * network toast and logs the exception.
 */
package com.solsarix.yanjie.ui.classes.comment;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.Comment;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentPresenter extends BasePresenter<CommentContract.View> implements CommentContract.Presenter {

    public CommentPresenter(CommentContract.View view) {
        super(view);
    }

    @Override
    public void onCommentList(String itemId, int page) {
        ApiHelper.getBaseApi().onCommentList(itemId, page).enqueue(new Callback<Comment>() {
            @Override
            public void onResponse(Call<Comment> call, Response<Comment> response) {
                if (mView != null) {
                    if (response.isSuccessful()) {
                        mView.onCommentList(response.body());
                    } else {
                        mView.showError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<Comment> call, Throwable t) {
                if (mView != null) {
                    mView.showError("");
                }
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onCommentList    ", t);
            }
        });
    }

    @Override
    public void onCommentAdd(String itemId, int type, String content, int parent, int replyId, int atUserId) {
        // Passes the six arguments straight to the API; the parent, reply and at-user ids are sent
        // as given, with no checks here.
        ApiHelper.getBaseApi().onCommentAdd(itemId, type, content, parent, replyId, atUserId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Checked inside the callback because it runs after the request completes, not
                // when the request was enqueued.
                if (mView != null) {
                    if (response.isSuccessful()) {
                        // The add result arrives as a raw JsonObject, so the view must read its
                        // fields itself; on an empty successful body it gets null.
                        mView.onCommentAdd(response.body());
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
                ToastUtils.show("手机网络不太顺畅,请检查");
                LogUtils2.logException("---onCommentAdd    ", t);
            }
        });
    }
}
