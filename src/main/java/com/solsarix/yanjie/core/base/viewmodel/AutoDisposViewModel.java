/*
 * Base ViewModel that owns a CompositeDisposable and turns network responses and cached lists into
 * DataResult or FlaggedDataResult values posted to LiveData. The callback factories add their
 * subscription to the composite on subscribe, so clearing the ViewModel cancels requests still in
 * flight; onCleared clears the composite.
 */
package com.solsarix.yanjie.core.base.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.core.entity.TPage;
import com.solsarix.yanjie.core.net.BaseHttpResult;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.core.net.request.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AutoDisposViewModel extends ViewModel {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * clear disposes the members but keeps the composite usable, unlike dispose, so later
     * addDisposable calls still work.
     */
    protected void clearDisposables() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    /**
     * Builds an observer for paged requests; immediately is passed unchanged into every result.
     */
    public <T> BaseObserver<TPage<T>> createPagedCallback(@NonNull MutableLiveData<FlaggedDataResult<List<T>>> liveData, boolean immediately, int requestPageIndex) {
        return new BaseObserver<TPage<T>>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                // requestPageIndex > 1 marks a failure on a later page: page 1 gives false, page 2
                // gives true.
                liveData.setValue(new FlaggedDataResult<>(code, message, immediately, requestPageIndex > 1));
            }

            @Override
            public void onSuccess(TPage<T> data) {
                // Here the later-page flag comes from the page number in the response rather than
                // from requestPageIndex, and hasMore from the item count compared with pageSize.
                liveData.setValue(new FlaggedDataResult<>(data.getLists(), immediately, data.getPage() > 1, data.hasMore()));
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

        };
    }

    /**
     * Builds an observer for single requests; a BaseHttpResult that arrives with success false
     * becomes an error result with its own code and message, so observers see one error path for
     * transport and server failures.
     */
    public <T> BaseObserver<T> createCallback(@NonNull MutableLiveData<DataResult<T>> liveData) {
        return new BaseObserver<T>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                liveData.setValue(new DataResult<>(code, message));
            }

            @Override
            public void onSuccess(T data) {
                if (data instanceof BaseHttpResult) {
                    BaseHttpResult result = (BaseHttpResult) data;
                    if (result.isSuccess()) {
                        liveData.setValue(new DataResult<>(data));
                    } else {
                        liveData.setValue(new DataResult<>(result.getCode(), result.getMessage()));
                    }
                } else {
                    liveData.setValue(new DataResult<>(data));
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
     * Reads a cached list on an IO thread and posts it on the main thread; a null or empty list
     * posts nothing and read errors are dropped, so liveData keeps its previous value.
     */
    public <T> void loadList(final String cacheKey, final Class<T> clazz, final MutableLiveData<DataResult<List<T>>> liveData) {
        addDisposable(Observable.just(cacheKey)
                .compose(RxTransformers.applyIoSchedulers())
                .map(key -> RxTransformers.readCache(key, clazz))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null && !list.isEmpty()) {
                        liveData.setValue(new DataResult<>(list));
                    }
                }, throwable -> {
                }));
    }

    /**
     * Works like loadList for paged data, but an empty cached list is still posted, and the
     * later-page flag comes from requestPageIndex.
     */
    public <T> void loadPagedList(final String cacheKey, final Class<T> clazz, final MutableLiveData<FlaggedDataResult<List<T>>> liveData, boolean immediately, int requestPageIndex) {
        Observable.just(cacheKey)
                .compose(RxTransformers.applyIoSchedulers())
                .map(key -> RxTransformers.readCache(key, clazz))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null) {
                        liveData.setValue(new FlaggedDataResult<>(list, immediately, requestPageIndex > 1));
                    }
                }, throwable -> {
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        clearDisposables();
    }
}
