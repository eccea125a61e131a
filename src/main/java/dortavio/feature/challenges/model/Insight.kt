/*
 * Holds an insight's text and an icon URL, which may be null.
 */
package dortavio.feature.challenges.model

data class Insight(
    val text: String,
    val iconUrl: String?,
)
