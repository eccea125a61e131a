/*
 * Search event that passes the query and device parameters to AnalyticsEvent; its toString prints
 * the class name without the 2 suffix.
 */
package app.analytics.events2

data class SearchDeviceSettingsEvent2(
    @Transient override val eventType: SearchDeviceSettingsEvent,
    @Transient val searchQuery: String,
    @Transient override val params: DeviceInfoParams,
) : AnalyticsEvent(eventType, searchQuery, params) {
    override fun toString(): String =
        "SearchDeviceSettingsEvent(eventType=$eventType, searchQuery=$searchQuery, params=$params)"
}
