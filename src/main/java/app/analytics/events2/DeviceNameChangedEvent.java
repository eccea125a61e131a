/*
 * Event type exposed through INSTANCE; getEventName always returns the string deviceNameChanged.
 */
package app.analytics.events2;

public final class DeviceNameChangedEvent extends EventType {
    public static final DeviceNameChangedEvent INSTANCE = new DeviceNameChangedEvent();

    @Override
    public final String getEventName() {
        return "deviceNameChanged";
    }
}
