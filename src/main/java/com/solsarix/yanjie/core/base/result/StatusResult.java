/*
 * Models a load outcome as one of three int status codes plus an error code and message. The
 * no-arg constructor means LOADING, the two-argument one means ERROR, and the is* checks each
 * compare status against one code.
 */
package com.solsarix.yanjie.core.base.result;

/**
 * 封装结果现状
 */
public class StatusResult {
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int ERROR = 2;

    public int status;
    public int errorCode;
    public String message;

    public StatusResult() {
        this.status = LOADING;
    }

    /**
     * Any int is accepted here, so a value such as 5 makes isError, isLoading and isSuccess all
     * return false.
     */
    public StatusResult(int status) {
        this.status = status;
    }

    public StatusResult(int errorCode, String msg) {
        status = ERROR;
        this.errorCode = errorCode;
        this.message = msg;
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return status == ERROR;
    }

    public boolean isLoading() {
        return status == LOADING;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }
}
