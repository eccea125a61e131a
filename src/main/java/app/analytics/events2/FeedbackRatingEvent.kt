/*
 * Analytics event for a user rating with written feedback: the rating's serializedName becomes the
 * event value, and the feedback is wrapped in RatingParams as the parameters.
 */
package app.analytics.events2

import com.dortavio.customLogging.domain.model.RatingType

class FeedbackRatingEvent(
    eventType: UserRatingEvent,
    @Transient private val rating: RatingType,
    @Transient private val feedback: String
) : AnalyticsEvent(eventType, rating.serializedName, RatingParams(feedback)) {

    /**
     * Only eventType is overridden here, so params stays the base class's RatingParams; equality
     * compares the raw rating and feedback rather than params.
     */
    @Transient
    override val eventType: EventType = eventType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackRatingEvent) return false

        if (eventType != other.eventType) return false
        if (rating != other.rating) return false
        if (feedback != other.feedback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + feedback.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeedbackRatingEvent(eventType=$eventType, rating=$rating, feedback=$feedback)"
    }
}
