/*
 * Analytics event for a firmware update that passes a string value and DeviceInfoParams to
 * AnalyticsEvent; equality and hashing cover the type, value and params.
 */
package app.analytics.events2

class FirmwareUpdateEvent(
    eventType: FirmwareUpdateEvent2,
    @Transient private val value: String,
    params: DeviceInfoParams
) : AnalyticsEvent(eventType, value, params) {

    /**
     * Redeclared as transient fields that hold the same constructor arguments given to the base
     * class, so equals and hashCode read them here rather than from the base class.
     */
    @Transient
    override val eventType: EventType = eventType

    @Transient
    override val params: EventParams = params

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirmwareUpdateEvent) return false

        if (eventType != other.eventType) return false
        if (value != other.value) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "FirmwareUpdateEvent(eventType=$eventType, value=$value, params=$params)"
    }
}
