/*
 * Base ViewModel that clears its CompositeDisposable, when one exists, as the ViewModel is
 * cleared.
 */
package com.solsarix.yanjie.core.base.viewmodel;

import io.reactivex.disposables.CompositeDisposable;

public class AutoAndroidDisposViewModel extends AndroidViewModel {
    private CompositeDisposable disposables;

    protected void disposeAll() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposeAll();
    }

    /**
     * AndroidViewModel ignores its Application argument, so null is passed.
     */
    protected AutoAndroidDisposViewModel() {
        super(null);
    }

}
