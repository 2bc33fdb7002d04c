/*
 * Builds one shared OkHttpClient when the class loads and hands out Retrofit proxies of ApiService
 * bound to either the app's base URL or the WeChat API host. Every proxy uses that client, so all
 * requests share its timeouts, interceptors and cache.
 */
package com.solsarix.yanjie.net;

import com.solsarix.yanjie.App;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.core.net.RequestInterceptor;
import com.solsarix.yanjie.core.net.RetryInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 封装OkHttp和Retrofit，方便网络请求时调用
 */
public class ApiHelper {
    private static OkHttpClient mOkHttpClient;

    static {
        // Runs once at class load and needs App.getAppContext() ready by then, because the cache
        // directory is taken from it.
        initHttpClient();
    }

    public static ApiService getBaseApi() {
        // Each call builds a new Retrofit instance and proxy; only the HTTP client is reused.
        return createApi(ApiService.class, Constant.BASE_URL);
    }

    public static ApiService getWechatApi() {
        return createApi(ApiService.class, "https://api.weixin.qq.com/");
    }

    private static void initHttpClient() {
        //初始化OkHttp
        if (mOkHttpClient == null) {
            File sdcache = new File(App.getAppContext().getCacheDir(), "responses");
            // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache in the responses directory.
            int cacheSize = 10 * 1024 * 1024;
            Cache cache = new Cache(sdcache, cacheSize);
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new RetryInterceptor(2))//失败重发两次
                    .addInterceptor(new RequestInterceptor())//加 token 和签名
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(Constant.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE)) //打印返回信息
                    .cache(cache)
                    .build();
        }
    }

    /**
     * Retrofit requires the base URL to end with "/".
     */
    private static <T> T createApi(Class<T> clazz, String BASE_URL) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(clazz);
    }
}
