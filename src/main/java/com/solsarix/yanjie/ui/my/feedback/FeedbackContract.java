/*
 * Pairs the feedback screen's reply callback with the presenter's submit call, which takes a type,
 * the content and an attachment.
 */
package com.solsarix.yanjie.ui.my.feedback;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.IView;

public interface FeedbackContract {
    interface View extends IView {

        void onFeedBack(JsonObject jsonObject);

    }

    interface Presenter {
        void onFeedBack(String type,String content,String attachment);

    }
}
