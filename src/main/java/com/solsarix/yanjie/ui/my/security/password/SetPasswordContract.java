/*
 * Declares the password screen's two requests and their matching callbacks. Each callback receives
 * the raw Gson JsonObject reply, which the view parses for its code.
 */
package com.solsarix.yanjie.ui.my.security.password;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.IView;

public interface SetPasswordContract {

    interface Presenter {

        void onPasswordSet(String newPwd);
        /**
         * The new password comes before the old one.
         */
        void onPasswordUpdate(String newPwd, String oldPwd);
    }

    interface View extends IView {

        void onPasswordSet(JsonObject ob);

        void onPasswordUpdate(JsonObject ob);
    }
}
