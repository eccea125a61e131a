/*
 * Stateless refresh screen event with one shared INSTANCE, compared by identity.
 */
package app.setup.events;

public final class OnRefresh extends ScreenEvent {
    public static final int $stable = 0;
    public static final OnRefresh INSTANCE = new OnRefresh();
}
