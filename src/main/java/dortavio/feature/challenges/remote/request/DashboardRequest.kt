/*
 * Dashboard body flags; without SerializedName, their keys follow the serializer's naming policy.
 */
package dortavio.feature.challenges.remote.request

data class DashboardRequest(
    val progress: Boolean,
    val activity: Boolean,
    val insights: Boolean,
    val myAwards: Boolean,
    val trends: Boolean
)
