/*
 * Analytics parameters for a rating, carrying optional feedback text that may be null.
 */
package app.analytics.events2

data class RatingParams(
    val feedback: String?
) : AnalyticsParams()
