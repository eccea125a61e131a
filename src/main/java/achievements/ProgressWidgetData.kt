/*
 * Point values for a progress widget; the target point count may be null.
 */
package achievements

data class ProgressWidgetData(
    val currentPoints: Int,
    val rewardStartingPoints: Int,
    val rewardTargetPoints: Int?,
)
