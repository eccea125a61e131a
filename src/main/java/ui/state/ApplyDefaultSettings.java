/*
 * Settings event with no data; INSTANCE is its shared object, created once in the static block.
 */
package ui.state;

public final class ApplyDefaultSettings extends AppSettingsEvent {

    public static final int $stable = 0;
    public static final ApplyDefaultSettings INSTANCE;
    static {
        INSTANCE = new ApplyDefaultSettings();
    }
}
