/*
 * Analytics event for a user rating without feedback: the rating's serializedName becomes the
 * event value and a new AnalyticsParams the parameters. Equality and hashing use the type and the
 * rating value itself, not its serialized name.
 */
package app.analytics.events2

import com.dortavio.customLogging.domain.model.RatingType

class RatingEvent(
    eventType: UserRatingEvent,
    @Transient private val rating: RatingType
) : AnalyticsEvent(eventType, rating.serializedName, AnalyticsParams()) {

    @Transient
    override val eventType: EventType = eventType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingEvent) return false

        if (eventType != other.eventType) return false
        if (rating != other.rating) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + rating.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatingEvent(eventType=$eventType, rating=$rating)"
    }
}
