/*
 * Event type reachable through INSTANCE whose getEventName always returns bandsSettings.
 */
package app.analytics.events2;

public final class BandsSettingsEvent2 extends EventType {
    public static final BandsSettingsEvent2 INSTANCE = new BandsSettingsEvent2();

    @Override
    public final String getEventName() {
        return "bandsSettings";
    }
}
