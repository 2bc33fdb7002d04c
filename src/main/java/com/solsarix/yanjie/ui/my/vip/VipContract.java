/*
 * Pairs the membership screen's view callback with the presenter request that feeds it.
 */
package com.solsarix.yanjie.ui.my.vip;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.VipCard;

public interface VipContract {
    interface View extends IView {
        void onVipInfo(VipCard vipCard);
    }

    interface Presenter {
        void onVipInfo();

    }
}
