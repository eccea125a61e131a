/*
 * Dashboard widgets: allWidgets holds every built item, and widgets holds the shown subset in
 * stored order.
 */
package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.MyAchievementDashboardItem

internal data class MyDashboardState(
    val allWidgets: List<MyAchievementDashboardItem>,
    val widgets: List<MyAchievementDashboardItem>,
    val trigger: Long?
)
