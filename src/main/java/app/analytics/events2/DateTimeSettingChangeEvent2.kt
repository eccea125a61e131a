/*
 * Analytics event for a date/time setting change: the setting string becomes the event value and
 * DeviceInfoParams the parameters passed to AnalyticsEvent. Equality and hashing use the type,
 * setting and params.
 */
package app.analytics.events2

class DateTimeSettingChangeEvent2(
    eventType: DateTimeSettingChangeEvent,
    @Transient private val dateTimeSetting: String,
    params: DeviceInfoParams
) : AnalyticsEvent(eventType, dateTimeSetting, params) {

    @Transient
    override val eventType: EventType = eventType

    @Transient
    override val params: EventParams = params

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateTimeSettingChangeEvent2) return false

        if (eventType != other.eventType) return false
        if (dateTimeSetting != other.dateTimeSetting) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + dateTimeSetting.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "DateTimeSettingChangeEvent(eventType=$eventType, dateTimeSetting=$dateTimeSetting, params=$params)"
    }
}
