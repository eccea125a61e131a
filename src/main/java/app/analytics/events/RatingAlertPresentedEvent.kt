/*
 * Models the rating-alert-shown analytics event: it passes its name and ids to
 * RatingAnalyticsEvent and exports them in a Bundle.
 */
package app.analytics.events

import android.os.Bundle

/**
 * The rating alert has been shown to the user.
 */
data class RatingAlertPresentedEvent(
    private val userID: String,
    private val countyID: String,
) : RatingAnalyticsEvent("rating_alert_presented", userID, countyID) {

    override fun toBundle(): Bundle =
        Bundle().apply {
            putString("user_id", userID)
            // Uses the same user_id and country_id keys as the tap event's bundle.
            putString("country_id", countyID)
        }

    override fun toString(): String =
        "PRESENTED(userID=$userID, countyID=$countyID)"
}
