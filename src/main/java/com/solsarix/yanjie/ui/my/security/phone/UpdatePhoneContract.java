/*
 * Pairs a view and a presenter for the phone-update screen. Each extends the verification-code
 * contracts with one extra step: the presenter's update request and the view's callback for its
 * response.
 */
package com.solsarix.yanjie.ui.my.security.phone;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.ui.login.verification.VerificationCodeContract;

public interface UpdatePhoneContract {

    interface View extends IView, VerificationCodeContract.View {

        void onPhoneUpdate(JsonObject body);
    }

    interface Presenter extends VerificationCodeContract.Presenter {

        void onPhoneUpdate(String phoneNum, String verifyCode);
    }
}
