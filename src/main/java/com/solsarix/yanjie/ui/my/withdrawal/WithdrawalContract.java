/*
 * Pairs each presenter request with a view callback of the same name that receives the raw JSON
 * reply.
 */
package com.solsarix.yanjie.ui.my.withdrawal;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.IView;

public interface WithdrawalContract {
    interface Presenter {
        void onWithdrawalInfo(String name, String idcard, String alipay_type, String account);
        void onWithdrawalMoney(String channel_money);
    }

    interface View extends IView {
        void onWithdrawalInfo(JsonObject jsonObject);
        void onWithdrawalMoney(JsonObject jsonObject);
    }
}
