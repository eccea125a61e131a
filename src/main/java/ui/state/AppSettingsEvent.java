/*
 * Stateless abstract base for settings events; $stable is a constant zero.
 */
package ui.state;

public abstract class AppSettingsEvent {
    public static final int $stable = 0;

}
