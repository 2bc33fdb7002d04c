package com.solsarix.yanjie.base;

/**
 * Holds the view until it is detached; presenters skip their callbacks once mView is null.
 */
public class BasePresenter<V extends IView> {
    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
