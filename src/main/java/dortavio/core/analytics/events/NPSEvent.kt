/*
 * NPS rating-alert events, each with an event key and a paramsToBundle method that packs its
 * parameters into an Android Bundle for analytics tracking.
 */
package dortavio.core.analytics.events

import android.os.Bundle

/**
 * The key names the event; the parameters are supplied separately by paramsToBundle.
 */
sealed class NPSEvent(val key: String, open val userID: String, open val countyID: String) {

    private companion object {
        const val ALERT_PRESENTED = "rating_alert_presented"
        const val ALERT_TAP = "rating_alert_tap"

        const val POSITIVE = "positive"
        const val NEGATIVE = "negative"

        const val USER_ID = "user_id"
        /**
         * Holds the key under which countyID is stored.
         */
        const val COUNTRY_ID = "country_id"
        const val RATING = "rating"
    }

    abstract fun paramsToBundle(): Bundle


    data class PRESENTED(override val userID: String, override val countyID: String) :
        NPSEvent(ALERT_PRESENTED, userID, countyID) {
        /**
         * The bundle holds only user_id and country_id.
         */
        override fun paramsToBundle(): Bundle = Bundle().apply {
            putString(USER_ID, userID)
            putString(COUNTRY_ID, countyID)
        }
    }

    data class CLICKED(
        val isPositiveTap: Boolean,
        override val userID: String,
        override val countyID: String
    ) : NPSEvent(ALERT_TAP, userID, countyID) {
        /**
         * Adds a rating entry to the same two ids; CLICKED(true, "u", "c") yields user_id=u,
         * country_id=c, rating=positive.
         */
        override fun paramsToBundle(): Bundle = Bundle().apply {
            putString(USER_ID, userID)
            putString(COUNTRY_ID, countyID)
            putString(RATING, if (isPositiveTap) POSITIVE else NEGATIVE)
        }
    }
}
