/*
 * Holds an activity level value, top, which may be absent.
 */
package dortavio.feature.challenges.remote.response

data class ActivityLevelResponse(
    val top: Int?,
)
