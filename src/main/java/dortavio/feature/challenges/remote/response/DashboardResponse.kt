/*
 * Carries the dashboard payload: points, reward progress, awards, activity, insights and profile
 * photos; only userPoints is non-nullable.
 */
package dortavio.feature.challenges.remote.response

data class DashboardResponse(
    val userPoints: Int,
    val progress: Progress?,
    val myAwards: List<AwardModelResponse>?,
    val activity: ActivityLevelResponse?,
    val insights: List<InsightResponse>?,
    val userProfilePhotoUrl: String?,
    val userProfilePhotoUrls: List<UserProfilePhotoResponse>?
)
