/*
 * Gson model for the reward point range that the dashboard progress spans.
 */
package app.dashboard.response

import com.google.gson.annotations.SerializedName

data class ProgressResponse(
    @SerializedName("rewardStartingPoints")
    var rewardStartingPoints: Int? = null,
    @SerializedName("rewardTargetPoints")
    var rewardTargetPoints: Int? = null
) {
    /**
     * Prints the label Progress rather than the class name.
     */
    override fun toString() =
        "Progress(rewardStartingPoints=$rewardStartingPoints, rewardTargetPoints=$rewardTargetPoints)"
}
