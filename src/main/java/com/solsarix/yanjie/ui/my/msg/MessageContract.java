/*
 * Pairs each request the message screen's presenter can make with the same-named view callback
 * that receives its result.
 */
package com.solsarix.yanjie.ui.my.msg;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.Message;

public interface MessageContract {

    interface Presenter {
        // 新消息
        void onGetNewsList();

        // 通知
        void onGetNoticeList();
    }

    interface View extends IView {
        // 新消息
        void onGetNewsList(Message message);

        // 通知
        void onGetNoticeList(Message message);
    }
}
