/*
 * Adds a typed payload to StatusResult: only the data constructor stores it and marks the result
 * SUCCESS, while the others leave data null.
 */
package com.solsarix.yanjie.core.base.result;

/**
 * 封装数据请求结果，增加了数据字段
 *
 * @param <T> 数据类型
 */
public class DataResult<T> extends StatusResult {
    private T data;

    public DataResult() {
        super();
    }

    public DataResult(int errorCode, String msg) {
        super(errorCode, msg);
    }

    public DataResult(T data) {
        super(SUCCESS);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
