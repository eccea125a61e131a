/*
 * Abstract root for the stateless screen events declared in this package.
 */
package app.setup.events;

public abstract class ScreenEvent {
    public static final int $stable = 0;
}
