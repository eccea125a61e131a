/*
 * Event type exposed through INSTANCE, always reporting the fixed name hotspotSetting.
 */
package app.analytics.events2;

public final class HotspotSettingEvent2 extends EventType {
    public static final HotspotSettingEvent2 INSTANCE = new HotspotSettingEvent2();

    @Override
    public final String getEventName() {
        return "hotspotSetting";
    }
}
