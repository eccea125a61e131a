/*
 * Holds a possibly null activity level type with the user's points; isShown is mutable and, being
 * outside the constructor, is left out of equals and copy.
 */
package dortavio.feature.challenges.model

data class ActivityLevelModel(
    val type: ActivityLevelType?,
    val userPoints: Int,
) {
    var isShown = false
}
