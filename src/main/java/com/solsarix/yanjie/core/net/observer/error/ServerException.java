/*
 * A business error carrying the server's code and message.
 */
package com.solsarix.yanjie.core.net.observer.error;

/**
 * 服务端返回的业务错误（BaseHttpResult 的 code 不是 200）。
 */
public class ServerException extends RuntimeException {
    private final int code;
    private final String msg;

    public ServerException(int code, String msg) {
        // Passing msg to super makes getMessage() return the same text as getMsg().
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
