/*
 * Analytics event for a formatted SD card; it carries a type and DeviceInfoParams and passes an
 * empty string as the event value.
 */
package app.analytics.events2

class SdCardFormattedEvent2(
    eventType: SdCardFormattedEvent,
    params: DeviceInfoParams
) : AnalyticsEvent(eventType, "", params) {

    @Transient
    override val eventType: EventType = eventType

    @Transient
    override val params: EventParams = params

    /**
     * Compares only the type and params, so two format events reported with equal device info
     * count as the same event.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SdCardFormattedEvent2) return false

        if (eventType != other.eventType) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "SdCardFormattedEvent(eventType=$eventType, params=$params)"
    }
}
