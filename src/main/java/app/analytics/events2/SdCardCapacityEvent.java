/*
 * Event type shared through INSTANCE whose getEventName always returns sdCardCapacity.
 */
package app.analytics.events2;

public final class SdCardCapacityEvent extends EventType {
    public static final SdCardCapacityEvent INSTANCE = new SdCardCapacityEvent();

    @Override
    public final String getEventName() {
        return "sdCardCapacity";
    }
}
