/*
 * OkHttp interceptor that re-sends a request while its response is not 2xx, up to maxRetries extra
 * times, and returns the last response.
 */
package com.solsarix.yanjie.core.net;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    //设置最大重试次数
    public int maxRetries;

    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        //记录当前已经重试的次数
        int retryCount = 0;
        //拿到当前request
        Request request = chain.request();
        //得到Response
        Response response = chain.proceed(request);
        Log.i("Retry", "num:" + retryCount);
        //用while循环来不断进行重试操作
        while (!response.isSuccessful() && retryCount < maxRetries) {
            retryCount++;
            Log.i("Retry", "num:" + retryCount);
            //清除当前response后重新尝试连接
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
