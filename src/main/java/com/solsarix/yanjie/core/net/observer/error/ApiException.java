/*
 * Carries an error code and the cause it wraps. displayMessage stays null until something sets it
 * after construction.
 */
package com.solsarix.yanjie.core.net.observer.error;

/**
 * 请求失败的统一异常：错误码加上给用户看的提示文字（由 ApiErrorMapper 设置）。
 */
public class ApiException extends RuntimeException {
    /**
     * Fixed at construction, unlike displayMessage, which can be changed later.
     */
    private final int code;
    private String displayMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
