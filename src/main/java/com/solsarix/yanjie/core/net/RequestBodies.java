/*
 * Builds OkHttp JSON request bodies: a map is serialised with JsonUtils, then wrapped with a UTF-8
 * application/json media type.
 */
package com.solsarix.yanjie.core.net;

import com.solsarix.yanjie.utils.JsonUtils;

import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodies{
    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Objects.requireNonNull(reference, errorMessage);
    }

    public static RequestBody toJsonBody(String json) {
        // A null json throws NullPointerException with this message before any body is built.
        checkNotNull(json, "json not null!");
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    public static RequestBody mapToJsonBody(Map params) {
        return toJsonBody(JsonUtils.toJson(params));
    }
}
