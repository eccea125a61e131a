/*
 * Event type exposed through INSTANCE, reporting the fixed event name dateTimeSettingChange.
 */
package app.analytics.events2;

public final class DateTimeSettingChangeEvent extends EventType {
    public static final DateTimeSettingChangeEvent INSTANCE = new DateTimeSettingChangeEvent();

    @Override
    public final String getEventName() {
        return "dateTimeSettingChange";
    }
}
