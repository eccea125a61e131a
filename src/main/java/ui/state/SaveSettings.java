/*
 * Settings event with no fields; INSTANCE is its one shared object.
 */
package ui.state;

public final class SaveSettings extends AppSettingsEvent {

    public static final int $stable = 0;
    public static final SaveSettings INSTANCE;
    static {
        INSTANCE = new SaveSettings();
    }
}
