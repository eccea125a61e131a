/*
 * Analytics event for a markers setting: the markers string becomes the event value and
 * DeviceInfoParams the parameters passed to AnalyticsEvent.
 */
package app.analytics.events2

class MarkersSettingsEvent(
    eventType: MarkersSettingsEvent2,
    @Transient private val markers: String,
    params: DeviceInfoParams
) : AnalyticsEvent(eventType, markers, params) {

    @Transient
    override val eventType: EventType = eventType

    @Transient
    override val params: EventParams = params

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkersSettingsEvent) return false

        if (eventType != other.eventType) return false
        if (markers != other.markers) return false
        if (params != other.params) return false

        return true
    }

    /**
     * Starts from the type hash, then folds in markers and then params as 31 * result + next,
     * covering the same fields that equals compares, so equal events share a hash.
     */
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + markers.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "MarkersSettingsEvent(eventType=$eventType, markers=$markers, params=$params)"
    }
}
