/*
 * Dashboard entry pairing a type with untyped data and a loading flag.
 */
package achievements

import dortavio.feature.challenges.model.MyAchievementDashboardType

data class MyAchievementDashboardItem(
    val type: MyAchievementDashboardType,
    val data: Any?,
    val isLoading: Boolean,
)
