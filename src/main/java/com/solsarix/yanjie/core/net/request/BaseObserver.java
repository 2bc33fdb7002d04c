/*
 * Base RxJava observer for requests. Subclasses implement onSuccess for each emitted value and may
 * override onRequestFailed, while errors go through ApiErrorMapper and then dispatchError. The
 * Disposable stored in onSubscribe lets disposeRequest cancel the request.
 */
package com.solsarix.yanjie.core.net.request;

import com.solsarix.yanjie.App;
import com.solsarix.yanjie.core.net.observer.error.ApiErrorMapper;
import com.solsarix.yanjie.core.net.observer.error.ApiException;
import com.solsarix.yanjie.event.TextHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseObserver<T> implements Observer<T> {
    private Disposable disposable;
    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(T t) {
        this.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiErrorMapper.toApiException(e);
        this.dispatchError(exception.getCode(), exception.getDisplayMessage());
        // When the app is in the background, the subscription is disposed after the error has been
        // dispatched.
        if (App.getInstance().isInBackground()) {
            disposeRequest();
        }
    }

    @Override
    public void onComplete() {

    }

    public void onRequestFailed(int i, String message) {


    }


    private void dispatchError(int errorCode, String errorMsg) {


        // 10008 (a refused connection or a timeout) ends quietly through onComplete. 403 and 1022
        // are posted on EventBus as a TextHolder and never reach the subclass. Every other code
        // goes to onRequestFailed.
        switch (errorCode) {
            case 10008:
                onComplete();
                break;
            case 403:
            case 1022:
                EventBus.getDefault().post(new TextHolder(errorMsg));
                break;
            default:
                onRequestFailed(errorCode, errorMsg);
        }
    }

    public void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
