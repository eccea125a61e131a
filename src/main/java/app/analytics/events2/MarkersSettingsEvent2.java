/*
 * Event type shared through INSTANCE; getEventName always returns the string markersSettings.
 */
package app.analytics.events2;

public final class MarkersSettingsEvent2 extends EventType {
    public static final MarkersSettingsEvent2 INSTANCE = new MarkersSettingsEvent2();

    @Override
    public final String getEventName() {
        return "markersSettings";
    }
}
