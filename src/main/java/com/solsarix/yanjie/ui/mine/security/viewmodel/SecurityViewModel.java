/*
 * Exposes account-security requests (cancel account, send an SMS code, set or change the password,
 * rebind the mobile number) as LiveData for a screen to observe. Each method first posts a new
 * empty DataResult to its own field. It then calls the matching RetrofitClient API, composes it
 * with RxTransformers.applyMainSchedulers and subscribes with the base class's createCallback for
 * that same field, so each operation reports only through its own LiveData.
 */
package com.solsarix.yanjie.ui.mine.security.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewmodel.AutoDisposViewModel;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.core.net.RetrofitClient;
import com.solsarix.yanjie.core.net.RxTransformers;

public class SecurityViewModel extends AutoDisposViewModel {

    /**
     * One holder per operation. The method that starts the request writes it first, and the
     * callback from createCallback writes it later.
     */
    public MutableLiveData<DataResult<BaseHttpResult>> mobileChangeResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<BaseHttpResult>> verifyCodeResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<BaseHttpResult>> cancelAccountResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<BaseHttpResult>> passwordSetResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<BaseHttpResult>> passwordChangeResult = new MutableLiveData<>();

    /**
     * setValue is LiveData's main-thread write, so these methods must be called on the main
     * thread. Calling one again while its request is pending starts a second request that reports
     * to the same field.
     */
    public void cancelAccount() {
        cancelAccountResult.setValue(new DataResult<>());
        RetrofitClient.getApi().cancelAccount()
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(cancelAccountResult));
    }

    public void sendVerifyCode(String phone) {
        verifyCodeResult.setValue(new DataResult<>());
        RetrofitClient.getApi().sendMobileSms(phone)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(verifyCodeResult));
    }

    public void setPassword(String newPassword) {
        passwordSetResult.setValue(new DataResult<>());
        RetrofitClient.getApi().setPassword(newPassword)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(passwordSetResult));
    }

    /**
     * resetPassword receives the new password first and the old one second; swapping the arguments
     * swaps their meaning in the request.
     */
    public void changePassword(String newPassword, String oldPassword) {
        passwordChangeResult.setValue(new DataResult<>());
        RetrofitClient.getApi().resetPassword(newPassword, oldPassword)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(passwordChangeResult));
    }

    public void changeBindMobile(String mobile, String code) {
        mobileChangeResult.setValue(new DataResult<>());
        RetrofitClient.getApi().changeBindMobile(mobile, code)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(createCallback(mobileChangeResult));
    }
}
