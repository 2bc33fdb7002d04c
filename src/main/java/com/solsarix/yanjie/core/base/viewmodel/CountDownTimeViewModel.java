/*
 * Adds timer cleanup to AutoDisposViewModel: when cleared, it disposes timerDisposable if it is
 * set and not yet disposed, after the inherited composite is cleared.
 */
package com.solsarix.yanjie.core.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

//倒计时controoler
public class CountDownTimeViewModel extends AutoDisposViewModel {
    private Disposable timerDisposable;    //用来控制timer生命周期

    public CountDownTimeViewModel() {
        new MutableLiveData<>();
    }

    /**
     * ViewModel的销毁方法，在被销毁前要将与UI无关的资源进行注销
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
