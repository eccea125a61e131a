/*
 * Event type shared through INSTANCE; getEventName always returns the constant string
 * escortLiveSettingsFull.
 */
package app.analytics.events2;

public final class EscortLiveSettingsFullEvent extends EventType {
    public static final EscortLiveSettingsFullEvent INSTANCE = new EscortLiveSettingsFullEvent();

    @Override
    public final String getEventName() {
        return "escortLiveSettingsFull";
    }
}
