/*
 * Lists the registration page's three server requests (register, user-name check and invite-code
 * check), each matched by a same-named view callback. Registration yields a UserInfo, while both
 * checks yield the raw JSON reply.
 */
package com.solsarix.yanjie.ui.login.register;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.UserInfo;

/**
 * 注册页面
 */

public interface RegisterContract {
    interface Presenter {
        //注册
        void  onRegisterNormal(String username,String password, String code);
        //检测用户名
        void onCheckUserName(String username);
        //检测邀请码
        void  onCheckInviteCode( String code);


    }

    interface View extends IView {
        void  onRegisterNormal(UserInfo info);
        void onCheckUserName(JsonObject jsonObject);
        void onCheckInviteCode( JsonObject jsonObject);

    }
}
