package app.reactive;

/**
 * The handle an Observer receives in onSubscribe; callers use it only as that parameter type.
 */
public interface Disposable {
}
