/*
 * Reusable RxJava transformers for thread switching and for unwrapping BaseHttpResult, plus a
 * string cache in the session store under keys the caller chooses. cacheResult writes each
 * successful payload as JSON, and readCache later reads the same key back as a typed list.
 */
package com.solsarix.yanjie.core.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.net.observer.error.ServerException;
import com.solsarix.yanjie.utils.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RxTransformers {


    public static <T> ObservableTransformer<T, T> applyMainSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A failed result becomes a ServerException carrying its code and message; Observable.just
     * rejects null, so a success with null data ends in a NullPointerException.
     */
    public static <T> ObservableTransformer<BaseHttpResult<T>, T> unwrapResult() {
        return upstream -> upstream.flatMap(result -> {
            if(result.isSuccess()){
                return Observable.just(result.getData());
            }else{
                return Observable.error(new ServerException(result.getCode(),result.getMessage()));
            }
        });
    }

    /**
     * Keeps both subscription and delivery on IO, for chains that add their own observeOn.
     */
    public static <T> ObservableTransformer<T, T> applyIoSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    // 根据返回结果是否成功缓存结果
    public static <T> ObservableTransformer<BaseHttpResult<T>, T> cacheResult(final String cacheKey) {
        // The payload is cached before unwrapping, so it is stored even if the subscriber later
        // fails; failed results are not cached and reach the subscriber as a ServerException.
        return upstream -> upstream.subscribeOn(Schedulers.io())
            .doOnNext(result -> {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    UserSession.getInstance().getStore().putString(cacheKey,gson.toJson(result.getData()));
                }
            })
            .observeOn(Schedulers.io())  // unwrap result on io thread
            .flatMap(result -> {
                if (result.isSuccess()) {
                    return Observable.just(result.getData());
                } else {
                    return Observable.error(new ServerException(result.getCode(), result.getMessage()));
                }
            })
            .observeOn(AndroidSchedulers.mainThread());  // back react on main thread
    }

    // 从缓存中读取数据
    public static <T> List<T> readCache(String cacheKey, Class<T> clazz) {
        // A missing or empty entry yields null rather than an empty list.
        String value = UserSession.getInstance().getStore().decodeString(cacheKey);
        if(TextUtils.isEmpty(value))return null;
        return JsonUtils.fromJsonList(value,clazz);
    }
}
