package com.solsarix.yanjie.base;

/**
 * The view side of the old MVP screens; every Contract.View extends it. BaseMvpActivity and
 * BaseMvpFragment implement it.
 */
public interface IView {
    /**
     * Presenters call it with an empty message when a reply is not 2xx or the request fails.
     */
    void showError(String msg);
}
