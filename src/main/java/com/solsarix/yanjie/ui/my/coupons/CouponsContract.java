/*
 * Declares the view and presenter for the coupon screens. Both extend the invite-code contract, so
 * every view must also accept check and bind results, and the presenter must issue those two
 * requests.
 */
package com.solsarix.yanjie.ui.my.coupons;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.Coupons;
import com.solsarix.yanjie.bean.CouponsType;
import com.solsarix.yanjie.ui.login.bind.BindInviteCodeContract;

public interface CouponsContract {
    interface View extends IView, BindInviteCodeContract.View {
        void onGetCouponsList(Coupons couponsType);

        void onGetCouponsTypeList(CouponsType couponsType);
    }

    interface Presenter extends BindInviteCodeContract.Presenter {
        void onGetCouponsList();

        void onGetCouponsTypeList(int type, int page, int pagesize);

    }
}
