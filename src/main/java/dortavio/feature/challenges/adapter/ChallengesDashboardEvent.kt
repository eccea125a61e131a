package dortavio.feature.challenges.adapter

import dortavio.feature.challenges.model.MyAchievementDashboardItem

/**
 * What a dashboard row asks its adapter to do; the adapter hands each one to its callbacks.
 */
sealed class ChallengesDashboardEvent {
    data class DeleteWidgetClick(val item: MyAchievementDashboardItem) : ChallengesDashboardEvent()
    object BannerClick : ChallengesDashboardEvent()
    object AddWidgetClick : ChallengesDashboardEvent()
    object EditModeClick : ChallengesDashboardEvent()
    object ExitEditModeClick : ChallengesDashboardEvent()
}
