/*
 * Event type shared through INSTANCE; its name is always the constant string
 * escortLiveSettingChange.
 */
package app.analytics.events2;

public final class EscortLiveSettingChangeEvent extends EventType {
    public static final EscortLiveSettingChangeEvent INSTANCE = new EscortLiveSettingChangeEvent();

    @Override
    public final String getEventName() {
        return "escortLiveSettingChange";
    }
}
