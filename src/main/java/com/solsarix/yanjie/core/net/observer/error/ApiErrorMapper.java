/*
 * Turns any failure from a network call into an ApiException that carries a numeric code and a
 * user-facing message. HTTP status errors keep their status code and ServerException keeps its own
 * code. Parse and transport failures get fixed codes of 10000 and up, and isNetworkError then
 * tells which of those codes count as connectivity problems. The type checks run from narrow to
 * broad and end with a catch-all.
 */
package com.solsarix.yanjie.core.net.observer.error;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 统一异常映射
 */
public class ApiErrorMapper {

    public static ApiException toApiException(Throwable e) {
        if (e != null) {
            // Every mapped error is printed, whatever its type.
            e.printStackTrace();
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;

            // Only 403 and 404 get their own messages. Any other status appends the code; for
            // example, 500 gives the request-error string followed by "500".
            ApiException apiException = new ApiException(e, httpException.code());
            String displayMessage;
            switch (httpException.code()) {
                case 403:
                    displayMessage = App.getAppContext().getResources().getString(R.string.auth_info_faild);
                    break;
                case 404:
                    displayMessage = "404:" + App.getAppContext().getResources().getString(R.string.app_req_error);
                    break;
                default:
                    displayMessage = App.getAppContext().getResources().getString(R.string.app_req_error) + httpException.code();
                    break;
            }
            apiException.setDisplayMessage(displayMessage);
            return apiException;
        }

        if (e instanceof ServerException) {
            ServerException rootException = (ServerException) e;
            ApiException apiException = new ApiException(rootException, rootException.getCode());
            String displayMessage;
            // 403 and 1022 get fixed local strings. Any other server code shows the server's own
            // message.
            if (rootException.getCode() == 403) {
                displayMessage = App.getAppContext().getResources().getString(R.string.auth_info_faild);
            } else if (rootException.getCode() == 1022) {
                displayMessage = App.getAppContext().getResources().getString(R.string.app_invalid_user);
            } else {
                displayMessage = rootException.getMsg();
            }
            apiException.setDisplayMessage(displayMessage);
            return apiException;
        }

        // Gson, org.json and Android parse failures all share code 10001.
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ApiException apiException = new ApiException(e, 10001);
            apiException.setDisplayMessage(App.getAppContext().getResources().getString(R.string.app_http_parse_error));
            return apiException;
        }

        // Refused connections and timeouts share 10008 and differ only in message. BaseObserver
        // routes 10008 to onComplete instead of onRequestFailed.
        if (e instanceof ConnectException) {
            ApiException apiException = new ApiException(e, 10008);
            apiException.setDisplayMessage(App.getAppContext().getString(R.string.error_network_later_try));
            return apiException;
        }

        if (e instanceof SocketTimeoutException) {
            ApiException apiException = new ApiException(e, 10008);
            apiException.setDisplayMessage(App.getAppContext().getString(R.string.error_network_time_out));
            return apiException;
        }

        if (e instanceof UnknownHostException) {
            ApiException apiException = new ApiException(e, 10003);
            apiException.setDisplayMessage(App.getAppContext().getString(R.string.net_error_msg) + "_UnknownHost");
            return apiException;
        }

        // Gets code 10005, and no display message is set here.
        if (e instanceof SecurityException) {
            return new ApiException(e, 10005);
        }

        if (e instanceof SSLException) {
            ApiException apiException = new ApiException(e, 10004);
            apiException.setDisplayMessage(App.getAppContext().getString(R.string.error_network_later_try) + "_SSL");
            return apiException;
        }

        // ConnectException, SocketTimeoutException, UnknownHostException and SSLException all
        // extend IOException. This broader check must therefore stay after them, or it would take
        // their cases.
        if (e instanceof IOException) {
            ApiException apiException = new ApiException(e, 10004);
            apiException.setDisplayMessage(App.getAppContext().getString(R.string.error_network_later_try));
            return apiException;
        }

        // Anything unmatched gets 10000 and keeps its own exception message.
        ApiException apiException = new ApiException(e, 10000);
        apiException.setDisplayMessage(e.getMessage());
        return apiException;
    }

    /**
     * True for 404 and for the transport codes 10003, 10004 and 10008. Parse errors (10001),
     * 10005, the fallback 10000 and other HTTP statuses give false. Example: an
     * UnknownHostException maps to 10003, so this returns true.
     */
    public static boolean isNetworkError(int code) {
        return code == 404
                || code == 10003
                || code == 10004
                || code == 10008;
    }
}
