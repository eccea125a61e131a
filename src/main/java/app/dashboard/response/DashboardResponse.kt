/*
 * Gson model for the dashboard payload. It gathers points, reward progress, awards, activity,
 * insights and profile photo data. Since every parameter has a default, absent JSON fields keep
 * those defaults, such as zero points.
 */
package app.dashboard.response

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
    @SerializedName("userPoints")
    var userPoints: Int = 0,

    @SerializedName("progress")
    var progress: ProgressResponse? = null,

    @SerializedName("myAwards")
    var myAwards: List<AwardModelResponse>? = null,

    @SerializedName("activity")
    var activity: ActivityLevelResponse? = null,

    @SerializedName("insights")
    var insights: List<InsightResponse>? = null,

    @SerializedName("userProfilePhotoUrl")
    var userProfilePhotoUrl: String? = null,

    @SerializedName("userProfilePhotoUrls")
    var userProfilePhotoUrls: List<UserProfilePhotoResponse>? = null
)
