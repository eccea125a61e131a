/*
 * Event type shared through INSTANCE; its name is the constant string dashCameraSettingChange,
 * returned unchanged.
 */
package app.analytics.events2;

public final class DashCameraSettingChangeEvent extends EventType {
    public static final DashCameraSettingChangeEvent INSTANCE = new DashCameraSettingChangeEvent();

    @Override
    public final String getEventName() {
        return "dashCameraSettingChange";
    }
}
