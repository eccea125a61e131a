/*
 * Event for one setting change, passing the change string and device parameters on to
 * AnalyticsEvent.
 */
package app.analytics.events2

data class SettingChangedEvent(
    @Transient override val eventType: EventType,
    @Transient val settingChangedData: String,
    @Transient override val params: DeviceInfoParams
) : AnalyticsEvent(eventType, settingChangedData, params)
