/*
 * Generic reply wrapper: Gson fills the four fields, and callers check isSuccess before using
 * data.
 */
package com.solsarix.yanjie.core.net;

/**
 * 接口返回的统一包装：{code, message, time, data}。code 为 200 表示成功。
 */
public class BaseHttpResult<T> {
    private int code;
    private String message;
    private long time;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }

    public T getData() {
        return data;
    }

    /**
     * Any code other than 200, including 0 from a missing field, counts as failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
