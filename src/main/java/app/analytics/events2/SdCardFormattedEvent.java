/*
 * Event type exposed through INSTANCE, always reporting the fixed name sdCardFormatted.
 */
package app.analytics.events2;

public final class SdCardFormattedEvent extends EventType {
    public static final SdCardFormattedEvent INSTANCE = new SdCardFormattedEvent();

    @Override
    public final String getEventName() {
        return "sdCardFormatted";
    }
}
