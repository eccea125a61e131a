/*
 * Reward point range, starting and target, each possibly missing from the response.
 */
package dortavio.feature.challenges.remote.response

data class Progress(
    val rewardStartingPoints: Int?,
    val rewardTargetPoints: Int?
)
