package app.analytics.events

import android.os.Bundle

/**
 * Tap on the rating alert, with either the positive or the negative option.
 */
data class RatingAlertTapEvent(
    private val isPositiveTap: Boolean,
    private val userID: String,
    private val countyID: String,
) : RatingAnalyticsEvent("rating_alert_tap", userID, countyID) {

    /**
     * Every value is sent as a string. The "country_id" key takes its value from countyID.
     */
    override fun toBundle(): Bundle =
        Bundle().apply {
            putString("user_id", userID)
            putString("country_id", countyID)
            // The rating is sent as the text "positive" or "negative", not as a boolean.
            putString("rating", if (isPositiveTap) "positive" else "negative")
        }

    override fun toString(): String =
        "CLICKED(isPositiveTap=$isPositiveTap, userID=$userID, countyID=$countyID)"
}
