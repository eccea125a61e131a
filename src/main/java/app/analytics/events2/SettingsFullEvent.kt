/*
 * Event passing a settings data string and device parameters on to AnalyticsEvent.
 */
package app.analytics.events2

data class SettingsFullEvent(
    @Transient override val eventType: EventType,
    @Transient val settingsData: String,
    @Transient override val params: DeviceInfoParams
) : AnalyticsEvent(eventType, settingsData, params)
