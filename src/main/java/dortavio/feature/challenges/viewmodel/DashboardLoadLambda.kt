/*
 * Handles the combined result of loading the dashboard and the driver profile. On success with a
 * non-null dashboard, it builds one item per configured widget type and hands the list to the view
 * model. It then updates screen state (points, flags, activity level, driver title) and icon
 * state, in that order. A success whose dashboard half is null and a failure both end the same
 * way: loading cleared and the error flag set. Any other result leaves all state unchanged.
 */
package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.ActivityLevelModel
import achievements.DriverProfile
import dortavio.feature.challenges.model.Insight
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import dortavio.feature.challenges.model.ProgressWidgetData
import achievementsapi.AchievementDashboardResponse
import kotlinx.coroutines.flow.update
import dortavio.feature.challenges.model.ActivityLevelType
import dortavio.feature.challenges.model.MyAchievementDashboardType

/**
 * Builds all dashboard widgets from the loaded dashboard data.
 */
internal class DashboardLoadLambda(
    private val dashboardTypes: List<MyAchievementDashboardType>,
    private val viewModel: ChallengesDashboardViewModel
) : suspend (event.Result2<Pair<AchievementDashboardResponse?, DriverProfile>>) -> Unit {
    /**
     * In the pair, first is the dashboard response and may be null; second is the driver profile,
     * which supplies the title and avatar URL.
     */
    override suspend fun invoke(p1: event.Result2<Pair<AchievementDashboardResponse?, DriverProfile>>) {
        when (p1) {
            is event.Success -> {
                val driverInfo = p1.data
                val dashboard = driverInfo.first
                if (dashboard != null) {
                    // One item per configured type, in configured order; types without a case below
                    // get null data.
                    val items = dashboardTypes.map { type ->
                        val data: Any? = when (type) {
                            // Keeps at most the first three awards, each converted with toAward,
                            // so a list of five yields three; a missing list becomes an empty list
                            // rather than null.
                            MyAchievementDashboardType.MY_AWARDS ->
                                dashboard.myAwards?.take(3)?.map { item -> item.toAward() } ?: emptyList<Any>()

                            MyAchievementDashboardType.MY_PROGRESS -> {
                                // Use the progress block when present
                                val prog = dashboard.progress
                                if (prog != null) {
                                    // A missing rewardStartingPoints becomes 0, while
                                    // rewardTargetPoints is passed through as it is.
                                    ProgressWidgetData(
                                        currentPoints = dashboard.userPoints,
                                        startingPoints = prog.rewardStartingPoints ?: 0,
                                        targetPoints = prog.rewardTargetPoints
                                    )
                                } else {
                                    // Fallback: no progress block, target equals the current points
                                    ProgressWidgetData(
                                        currentPoints = dashboard.userPoints,
                                        startingPoints = 0,
                                        targetPoints = dashboard.userPoints
                                    )
                                }
                            }

                            MyAchievementDashboardType.MY_ACTIVITY -> {
                                // Picks the first ActivityLevelType whose top equals the
                                // activity's top value; if none matches, type is null and screen
                                // state later gets a null activityLevelType.
                                val activityType = ActivityLevelType.values()
                                    .find { it.top == dashboard.activity?.top }
                                ActivityLevelModel(
                                    type = activityType,
                                    userPoints = dashboard.userPoints
                                )
                            }

                            // An insight with a null description gets an empty title, and its
                            // iconUrl is used as the subtitle; a missing insights list gives an
                            // empty list.
                            MyAchievementDashboardType.DS_INSIGHTS ->
                                dashboard.insights?.map { metric ->
                                    Insight(
                                        title = metric.description ?: "",
                                        subTitle = metric.iconUrl
                                    )
                                } ?: emptyList<Insight>()

                            else -> null
                        }
                        // The third argument is passed positionally as false for every item built
                        // here.
                        MyAchievementDashboardItem(type = type, data = data, false)
                    }

                    // Read back from the built items, so activityLevel is null when MY_ACTIVITY is
                    // not among the configured types, even if the dashboard has activity data.
                    val activityLevel = items.find {
                        it.type == MyAchievementDashboardType.MY_ACTIVITY
                    }?.data as? ActivityLevelModel

                    // Widgets are handed over before the screen state update that clears
                    // isLoading.
                    viewModel.updateDashboardWidgets(items)
                    viewModel.mutableScreenState.update {
                        it.copy(
                            points = dashboard.userPoints,
                            isLoading = false,
                            isError = false,
                            activityLevelType = activityLevel?.type,
                            driverTitle = driverInfo.second.title
                        )
                    }
                    // The two photo fields come from the dashboard response and the avatar from
                    // the driver profile.
                    viewModel.updateIconState(
                        profilePhotoUrl = dashboard.userProfilePhotoUrl,
                        userProfilePhotoUrls = dashboard.userProfilePhotoUrls,
                        avatarUrl = driverInfo.second.avatarUrl
                    )
                } else {
                    // A successful call with no dashboard is shown the same way as a failure.
                    viewModel.mutableScreenState.update {
                        it.copy(isLoading = false, isError = true)
                    }
                }
            }
            is event.Failure -> {
                viewModel.mutableScreenState.update {
                    it.copy(isLoading = false, isError = true)
                }
            }
            else -> {}
        }
    }
}
