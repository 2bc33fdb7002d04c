/*
 * Links the comment screen to its presenter: the presenter loads a page of comments or adds one,
 * and the view method of the same name takes the response.
 */
package com.solsarix.yanjie.ui.classes.comment;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.Comment;

public interface CommentContract {
    interface View extends IView {
        void onCommentList(Comment comment);

        void onCommentAdd(JsonObject jsonObject);

    }

    interface Presenter {
        void onCommentList(String itemId, int page);

        void onCommentAdd(String itemId, int type, String content, int parent, int replyId, int atUserId);
    }
}
