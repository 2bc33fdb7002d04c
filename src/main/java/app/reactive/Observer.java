/*
 * Callbacks an Observable calls with a Disposable, each value, then error or completion.
 */
package app.reactive;

public interface Observer<T> {
    void onSubscribe(Disposable disposable);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
