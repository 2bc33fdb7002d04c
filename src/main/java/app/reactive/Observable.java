/*
 * Pushes values of type T to observers registered through subscribe.
 */
package app.reactive;

public interface Observable<T> {
    void subscribe(Observer<? super T> observer);
}
