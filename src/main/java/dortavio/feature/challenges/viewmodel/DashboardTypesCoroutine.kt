/*
 * Resets the dashboard to one loading placeholder with no result for each
 * MyAchievementDashboardType, and passes that list to updateDashboardWidgets.
 */
package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.MyAchievementDashboardItem
import dortavio.feature.challenges.model.MyAchievementDashboardType

internal fun ChallengesDashboardViewModel.updateWidgetTypes() {
    MyAchievementDashboardType.values().map {
        MyAchievementDashboardItem(
            type = it,
            result = null,
            isLoading = true
        )
    }.let {
        updateDashboardWidgets(it)
    }
}
