/*
 * Event type shared through INSTANCE; getEventName always returns the string searchDeviceSettings.
 */
package app.analytics.events2;

public final class SearchDeviceSettingsEvent extends EventType {
    public static final SearchDeviceSettingsEvent INSTANCE = new SearchDeviceSettingsEvent();

    @Override
    public final String getEventName() {
        return "searchDeviceSettings";
    }
}
