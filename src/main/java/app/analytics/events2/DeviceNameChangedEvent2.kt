/*
 * Analytics event for a device rename: the new name becomes the event value and DeviceInfoParams
 * the parameters passed to AnalyticsEvent.
 */
package app.analytics.events2

class DeviceNameChangedEvent2(
    eventType: DeviceNameChangedEvent,
    @Transient private val deviceName: String,
    params: DeviceInfoParams
) : AnalyticsEvent(eventType, deviceName, params) {

    @Transient
    override val eventType: EventType = eventType

    @Transient
    override val params: EventParams = params

    /**
     * Two events are equal only when the type, name and params all match; hashCode folds the same
     * three with multiplier 31 so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceNameChangedEvent2) return false

        if (eventType != other.eventType) return false
        if (deviceName != other.deviceName) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceNameChangedEvent(eventType=$eventType, deviceName=$deviceName, params=$params)"
    }
}
