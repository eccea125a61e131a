/*
 * Analytics event for a deleted device that carries only a type and DeviceInfoParams; equality and
 * hashing use just those two.
 */
package app.analytics.events2

/**
 * There is no value of its own, so the base class receives an empty string as the event value.
 */
class DeviceDeletedEvent2(
    eventType: DeviceDeletedEvent,
    params: DeviceInfoParams
) : AnalyticsEvent(eventType, "", params) {

    @Transient
    override val eventType: EventType = eventType

    @Transient
    override val params: EventParams = params

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceDeletedEvent2) return false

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
        return "DeviceDeletedEvent(eventType=$eventType, params=$params)"
    }
}
