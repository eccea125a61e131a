/*
 * Callback contract a consumer implements to receive a Subscription, then items, an error or
 * completion.
 */
package reactive;

public interface Subscriber {
    void onSubscribe(Subscription s);
    void onNext(Object item);
    void onError(Throwable t);
    void onComplete();
}
