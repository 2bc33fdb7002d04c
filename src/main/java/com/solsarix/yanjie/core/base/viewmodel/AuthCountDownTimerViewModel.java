/*
 * Drives the SMS-code resend countdown: an SMS request callback starts a one-second tick on
 * success, and each tick publishes the seconds left to secondsLeft on the main thread. Only one
 * timer runs at a time, because every start first disposes the previous one, and clearing the
 * ViewModel stops it too. Request subscriptions go into the inherited composite, so they are
 * disposed when the ViewModel is cleared.
 */
package com.solsarix.yanjie.core.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.core.net.request.BaseObserver;
import com.solsarix.yanjie.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 用于制定倒计时
 *
 */
public class AuthCountDownTimerViewModel extends AutoDisposViewModel {
    /**
     * Holds the remaining seconds while counting, 0 when the countdown ends and -100 after a
     * failed send, so observers can tell an error reset from a normal finish.
     */
    public MutableLiveData<Long> secondsLeft = new MutableLiveData<>();
    private Disposable timerDisposable;    //用来控制timer生命周期

    private void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Callback for an SMS send request; success is judged from the BaseHttpResult flag, not only
     * from the request completing, and data of any other type is ignored.
     */
    public <T> BaseObserver<T> createSmsCallback() {
        return new BaseObserver<T>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                showErrorAndReset(message);
            }

            @Override
            public void onSuccess(T data) {
                if(data instanceof BaseHttpResult){
                    BaseHttpResult result = (BaseHttpResult)data;
                    if(result.isSuccess()){
                        onSmsSent(60);
                    }else{
                        showErrorAndReset(result.getMessage());
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

        };
    }

    /**
     * ViewModel的销毁方法，在被销毁前要将与UI无关的资源进行注销
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        cancelTimer();
    }

    public void showErrorAndReset(String errorMsg){
        secondsLeft.setValue(-100L);
        ToastUtils.showToast(errorMsg);
    }

    /**
     * intervalRange emits 0 to seconds-1 at one-second steps, starting at once, and the map turns
     * these into seconds down to 1; for 60 the values are 60, 59, ... 1, then onComplete posts 0.
     * Values are posted with setValue, so the observeOn to the main thread is required.
     */
    public void startCountDown(final long seconds) {
        cancelTimer();
        // 启动倒计时
        Observable
                .intervalRange(0, seconds, 0, 1,TimeUnit.SECONDS)
                .map(aLong -> seconds - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        secondsLeft.setValue(aLong);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        secondsLeft.setValue(0L);
                    }
                });
    }

    public void onSmsSent(long seconds) {
        startCountDown(seconds);
        ToastUtils.showToast(App.getInstance().getResources().getString(R.string.app_login_sms_send_success));
    }

}
