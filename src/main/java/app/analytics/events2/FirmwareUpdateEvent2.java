/*
 * Event type shared through INSTANCE whose getEventName always returns firmwareUpdate.
 */
package app.analytics.events2;

public final class FirmwareUpdateEvent2 extends EventType {
    public static final FirmwareUpdateEvent2 INSTANCE = new FirmwareUpdateEvent2();

    @Override
    public final String getEventName() {
        return "firmwareUpdate";
    }
}
