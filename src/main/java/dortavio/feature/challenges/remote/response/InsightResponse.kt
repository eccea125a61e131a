/*
 * One dashboard insight, with optional description text and an optional icon URL.
 */
package dortavio.feature.challenges.remote.response

data class InsightResponse(
    val description: String?,
    val iconUrl: String?
)
