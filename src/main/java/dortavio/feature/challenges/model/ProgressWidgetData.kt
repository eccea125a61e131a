/*
 * Point values for a progress widget; the target points may be null.
 */
package dortavio.feature.challenges.model

data class ProgressWidgetData(
    val currentPoints: Int,
    val rewardStartingPoints: Int,
    val rewardTargetPoints: Int?,
)
