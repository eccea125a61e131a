/*
 * Analytics event for restoring factory defaults; it carries a type and DeviceInfoParams and
 * passes an empty string as the event value.
 */
package app.analytics.events2

class RestoreFactoryDefaultsEvent2(
    eventType: RestoreFactoryDefaultsEvent,
    params: DeviceInfoParams
) : AnalyticsEvent(eventType, "", params) {

    @Transient
    override val eventType: EventType = eventType

    @Transient
    override val params: EventParams = params

    /**
     * Events are equal only when the type and params match, since there is no value of their own
     * to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestoreFactoryDefaultsEvent2) return false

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
        return "RestoreFactoryDefaultsEvent(eventType=$eventType, params=$params)"
    }
}
