/*
 * Abstract root type for the form events declared in this package.
 */
package app.setup.events;

public abstract class FormEvent {
    public static final int $stable = 0;
}
