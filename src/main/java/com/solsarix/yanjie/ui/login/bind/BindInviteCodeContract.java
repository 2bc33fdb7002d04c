/*
 * Pairs each invite-code request the presenter can make with a same-named view callback that
 * receives the server's reply: a raw JSON object for the check and a UserInfo for the bind.
 */
package com.solsarix.yanjie.ui.login.bind;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.UserInfo;

/**
 * 绑定邀请码
 */

public interface BindInviteCodeContract {
    interface Presenter {
        //检测邀请码
        void onCheckInviteCode(String code);

        //绑定邀请码
        void onBindInviteCode(String code);
    }

    interface View extends IView {
        void onCheckInviteCode(JsonObject jsonObject);

        void onBindInviteCode(UserInfo userInfo);

    }
}
