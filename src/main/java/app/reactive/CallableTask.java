/*
 * Adds no members to Callable, giving that raw type its own name.
 */
package app.reactive;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
