/*
 * Data-free settings event whose single shared instance is built in the static initializer.
 */
package ui.state;

public final class EnableLocationTracking extends AppSettingsEvent {

    public static final int $stable = 0;
    public static final EnableLocationTracking INSTANCE;
    static {
        INSTANCE = new EnableLocationTracking();
    }
}
