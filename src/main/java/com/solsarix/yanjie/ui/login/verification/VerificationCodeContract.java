/*
 * Pairs the screen's contract: the presenter sends SMS, phone-binding and phone-login requests
 * with a phone and code, and the view receives each result.
 */
package com.solsarix.yanjie.ui.login.verification;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.UserInfo;

public interface VerificationCodeContract {
  interface View extends IView {
    void onGetSms(JsonObject data);
    void onBindPhone(JsonObject data);
    void onLoginOnPhone(UserInfo userInfo);
  }

  interface Presenter {
    void onGetSms(String phone);
    void onBindPhone(String phone, String code);
    void onLoginOnPhone(String phone,String code);
  }
}
