/*
 * Builds Retrofit services. getService reuses one Retrofit built lazily from the BaseUrlHolder
 * URL, while getApi and getWeChatApi build a fresh Retrofit and OkHttpClient on each call, against
 * the session host and the WeChat API host. Every client gets the same timeouts, interceptors and
 * on-disk response cache, with Gson conversion and RxJava 2 call adapters.
 */
package com.solsarix.yanjie.core.net;

import com.solsarix.yanjie.App;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Built on the first getService call, then reused for every interface type.
     */
    private static Retrofit retrofit = null;

    private static <T> T createService(Class<T> clz, String baseUrl) {
        return createRetrofitWithUrl(clz, baseUrl).create(clz);
    }

    private static <T> Retrofit createRetrofit(Class<T> clz) {
        return new Retrofit.Builder()
                .baseUrl(BaseUrlHolder.getInstance().getUrl())
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static <T> T getService(Class<T> clz) {
        if(retrofit == null)
            retrofit = createRetrofit(ApiService.class);

        return retrofit.create(clz);
    }

    private static <T> Retrofit createRetrofitWithUrl(Class<T> clz, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)////其实这里是真正的URL
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ApiService getApi() {
        return createService(ApiService.class, BaseUrlHolder.getInstance().getUrl());
    }

    /**
     * Application interceptors run in the order added, so each attempt RetryInterceptor makes
     * passes through RequestInterceptor and the logger again; with Level.NONE the logger writes
     * nothing.
     */
    private static OkHttpClient createHttpClient() {
        File cacheLocation = new File(App.getAppContext().getCacheDir(), "responses");
        // 10 * 1024 * 1024 = 10,485,760 bytes, kept in the "responses" folder under the app cache
        // directory.
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        Cache cache = new Cache(cacheLocation, cacheSize);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The 20-second limits apply separately to connect, read and write.
        return builder.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20,TimeUnit.SECONDS)
                .writeTimeout(20,TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new RetryInterceptor(2))//设置请求重试次数
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .cache(cache)
                .build();
    }

    public static ApiService getWeChatApi() {
        return createService(ApiService.class, "https://api.weixin.qq.com/");
    }

}
