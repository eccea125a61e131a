/*
 * Stateless settings event exposed as INSTANCE, which the static block creates once.
 */
package ui.state;

public final class FetchDefaultSettings extends AppSettingsEvent {

    public static final int $stable = 0;
    public static final FetchDefaultSettings INSTANCE;
    static {
        INSTANCE = new FetchDefaultSettings();
    }
}
