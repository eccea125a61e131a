/*
 * Analytics event for a bands setting: the bands string becomes the event value and
 * DeviceInfoParams the parameters, both handed to AnalyticsEvent. equals, hashCode and toString
 * cover the type, bands and params, so two events with the same three values act as the same map
 * or set key.
 */
package app.analytics.events2

class BandsSettingsEvent(
    eventType: BandsSettingsEvent2,
    @Transient private val bands: String,
    params: DeviceInfoParams
) : AnalyticsEvent(eventType, bands, params) {

    @Transient
    override val eventType: EventType = eventType

    @Transient
    override val params: EventParams = params

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BandsSettingsEvent) return false

        if (eventType != other.eventType) return false
        if (bands != other.bands) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + bands.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "BandsSettingsEvent(eventType=$eventType, bands=$bands, params=$params)"
    }
}
