/*
 * Pairs the invitation screen's single request with its single callback: the presenter's
 * onGetMyInviteInfo fetches the data, and the view's onGetMyInviteInfo receives the parsed
 * MyInvite.
 */
package com.solsarix.yanjie.ui.my.security.invite;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.MyInvite;

public interface MyInviteContract {

    interface Presenter {

        void onGetMyInviteInfo();
    }

    interface View extends IView {

        void onGetMyInviteInfo(MyInvite ob);
    }

}
