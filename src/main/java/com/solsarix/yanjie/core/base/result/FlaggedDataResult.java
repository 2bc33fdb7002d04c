package com.solsarix.yanjie.core.base.result;

/**
 * 封装带标记位的数据结果
 */
public class FlaggedDataResult<T> extends DataResult<T> {
    public boolean autoDismiss;
    public boolean loadMore;
    public boolean hasMore;

    /**
     * Error result: status ERROR, data null, and hasMore stays false.
     */
    public FlaggedDataResult(int errorCode, String msg, boolean autoDismiss,boolean loadMore) {
        super(errorCode, msg);
        this.autoDismiss = autoDismiss;
        this.loadMore = loadMore;
    }

    public FlaggedDataResult(T data,boolean autoDismiss,boolean loadMore) {
        super(data);
        this.autoDismiss = autoDismiss;
        this.loadMore = loadMore;
    }

    /**
     * This is the only constructor that sets hasMore; every other one leaves it false.
     */
    public FlaggedDataResult(T data,boolean autoDismiss,boolean loadMore, boolean hasMore) {
        super(data);
        this.autoDismiss = autoDismiss;
        this.loadMore = loadMore;
        this.hasMore = hasMore;
    }

    /**
     * Leaves status LOADING with no data, carrying only the two flags.
     */
    public FlaggedDataResult(boolean autoDismiss,boolean loadMore) {
        this.autoDismiss = autoDismiss;
        this.loadMore = loadMore;
    }
}
