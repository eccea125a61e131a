/*
 * Analytics event for SD card capacity: the full card size string becomes the event value, and
 * SdCardDetailsParams, not DeviceInfoParams, are the parameters passed to AnalyticsEvent.
 */
package app.analytics.events2

class SdCardCapacityEvent2(
    eventType: SdCardCapacityEvent,
    @Transient private val cardSizeFull: String,
    params: SdCardDetailsParams
) : AnalyticsEvent(eventType, cardSizeFull, params) {

    @Transient
    override val eventType: EventType = eventType

    /**
     * Typed as EventParams but holding the SdCardDetailsParams given to the constructor, so the
     * params check in equals defers to that class's own equals.
     */
    @Transient
    override val params: EventParams = params

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SdCardCapacityEvent2) return false

        if (eventType != other.eventType) return false
        if (cardSizeFull != other.cardSizeFull) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + cardSizeFull.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "SdCardCapacityEvent(eventType=$eventType, cardSizeFull=$cardSizeFull, params=$params)"
    }
}
