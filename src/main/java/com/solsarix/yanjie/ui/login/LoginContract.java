/*
 * Couples a login request taking an account and a password with the view callback that receives
 * the resulting UserInfo.
 */
package com.solsarix.yanjie.ui.login;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.UserInfo;

public interface LoginContract {

	interface View extends IView {
		void onLoginOnNormal(UserInfo userInfo);
	}

	interface Presenter {
		void onLoginOnNormal(String account, String password);
	}
}
