/*
 * Rewrites each outgoing OkHttp request before it is sent, adding a fresh nonce, the current time
 * in seconds and a signature over both. It also adds the token headers when a user is signed in.
 */
package com.solsarix.yanjie.core.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.utils.SignUtils;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求加上登录 token 和 nonce/timestamp 签名（签名盐取当前 token，未登录时为空串）。
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        String token = UserSession.getInstance().getToken();
        // A random UUID with its dashes removed gives a new 32-character hex nonce for each
        // request.
        String nonceStr = UUID.randomUUID().toString().replace("-", "");
        long timestamp = System.currentTimeMillis() / 1000;
        Request.Builder builder = chain.request().newBuilder()
                .header("nonce", nonceStr)
                .header("timestamp", String.valueOf(timestamp))
                .header("sign", SignUtils.signParams(token, nonceStr, timestamp));
        // The token headers are added only when the token is non-empty. header() replaces any
        // value the request already had.
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token).header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
