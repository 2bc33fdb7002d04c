/*
 * DataResult with one extra public boolean flag, built from a data value, from an error code and
 * message, or from the flag alone.
 */
package com.solsarix.yanjie.core.base.viewmodel;

import com.solsarix.yanjie.core.base.result.DataResult;

public class FlaggedResult<T> extends DataResult<T> {
    public boolean flag;

    public FlaggedResult(T data, boolean flag) {
        super(data);
        this.flag = flag;
    }

    public FlaggedResult(int code, String message, boolean flag) {
        super(code, message);
        this.flag = flag;
    }

    public FlaggedResult(boolean flag) {
        this.flag = flag;
    }
}
