/*
 * Analytics event for hotspot state, with DeviceInfoParams as its parameters; equality and hashing
 * use the type, the boolean flag and params.
 */
package app.analytics.events2

/**
 * The flag is turned into the event value: true sends "connected" and false sends "disconnected".
 * The raw boolean is kept for equals and hashCode.
 */
class HotspotSettingEvent(
    eventType: HotspotSettingEvent2,
    @Transient private val isConnected: Boolean,
    params: DeviceInfoParams
) : AnalyticsEvent(eventType, if (isConnected) "connected" else "disconnected", params) {

    @Transient
    override val eventType: EventType = eventType

    @Transient
    override val params: EventParams = params

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotspotSettingEvent) return false

        if (eventType != other.eventType) return false
        if (isConnected != other.isConnected) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + isConnected.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "HotspotSettingEvent(eventType=$eventType, isConnected=$isConnected, params=$params)"
    }
}
