/*
 * Declares four queue operations over plain Object values, without generics.
 */
package app.reactive;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object value);

    Object poll();
}
