/*
 * Extends SimpleQueue without adding methods, so it has the same four operations.
 */
package app.reactive;

public interface ObjectQueue extends SimpleQueue {
}
