/*
 * Event type shared through INSTANCE; getEventName always returns the constant string
 * dashCameraSettingsFull.
 */
package app.analytics.events2;

public final class DashCameraSettingsFullEvent extends EventType {
    public static final DashCameraSettingsFullEvent INSTANCE = new DashCameraSettingsFullEvent();

    @Override
    public final String getEventName() {
        return "dashCameraSettingsFull";
    }
}
