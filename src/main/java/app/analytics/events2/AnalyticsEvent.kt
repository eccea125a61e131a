package app.analytics.events2

/**
 * All three values are transient, so serialization skips them. Subclasses supply eventType and may
 * re-expose params.
 */
abstract class AnalyticsEvent(
    eventType: EventType,
    @Transient val eventValue: String?,
    @Transient private val eventParams: EventParams
) {
    // Supplies a fresh AnalyticsParams, so params is non-null on this path.
    constructor(eventType: EventType, eventValue: String?) : this(eventType, eventValue, AnalyticsParams())

    abstract val eventType: EventType

    open val params: EventParams
        get() = eventParams
}
