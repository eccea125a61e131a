/*
 * Event type shared through INSTANCE whose getEventName always returns deviceDeleted.
 */
package app.analytics.events2;

public final class DeviceDeletedEvent extends EventType {
    public static final DeviceDeletedEvent INSTANCE = new DeviceDeletedEvent();

    @Override
    public final String getEventName() {
        return "deviceDeleted";
    }
}
