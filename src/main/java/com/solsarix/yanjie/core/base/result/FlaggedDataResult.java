package com.solsarix.yanjie.core.base.result;

/**
 * 封装带标记位的数据结果
 */
public class FlaggedDataResult<T> extends DataResult<T> {
    public boolean autoDismiss;
    public boolean silent;
    public boolean cacheable;

    /**
     * Error result: status ERROR, data null, and cacheable stays false.
     */
    public FlaggedDataResult(int errorCode, String msg, boolean autoDismiss,boolean silent) {
        super(errorCode, msg);
        this.autoDismiss = autoDismiss;
        this.silent = silent;
    }

    public FlaggedDataResult(T data,boolean autoDismiss,boolean silent) {
        super(data);
        this.autoDismiss = autoDismiss;
        this.silent = silent;
    }

    /**
     * This is the only constructor that sets cacheable; every other one leaves it false.
     */
    public FlaggedDataResult(T data,boolean autoDismiss,boolean silent, boolean cacheable) {
        super(data);
        this.autoDismiss = autoDismiss;
        this.silent = silent;
        this.cacheable = cacheable;
    }

    /**
     * Leaves status LOADING with no data, carrying only the two flags.
     */
    public FlaggedDataResult(boolean autoDismiss,boolean silent) {
        this.autoDismiss = autoDismiss;
        this.silent = silent;
    }
}
