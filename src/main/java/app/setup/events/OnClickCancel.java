/*
 * Stateless cancel-click screen event with one shared INSTANCE, compared by identity.
 */
package app.setup.events;

public final class OnClickCancel extends ScreenEvent {
    public static final int $stable = 0;
    public static final OnClickCancel INSTANCE = new OnClickCancel();
}
