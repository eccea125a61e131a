/*
 * Stateless confirm screen event with one shared INSTANCE, compared by identity.
 */
package app.setup.events;

public final class OnConfirm extends ScreenEvent {
    public static final int $stable = 0;
    public static final OnConfirm INSTANCE = new OnConfirm();
}
