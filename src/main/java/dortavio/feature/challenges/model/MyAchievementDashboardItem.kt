/*
 * One dashboard entry: its type, an untyped payload, and a loading flag.
 */
package dortavio.feature.challenges.model

data class MyAchievementDashboardItem(
    val type: MyAchievementDashboardType,
    val data: Any? = null,
    val isLoading: Boolean = false
)
