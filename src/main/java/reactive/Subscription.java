/*
 * Handle a Subscriber uses to ask for n more items, or to stop delivery.
 */
package reactive;

public interface Subscription {
    void request(long n);
    void cancel();
}
