package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.MyAchievementDashboardItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class AddItemLambda(
    private val viewModel: ChallengesDashboardViewModel,
    private val item: MyAchievementDashboardItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // widgets is changed in place, so the new timestamp is what makes this state differ from
        // the old one.
        viewModel.mutableDashboardState.update { challengeState ->
            val widgets = challengeState.widgets
            // Insert before the last widget
            widgets.add(widgets.size - 1, item)
            challengeState.copy(
                widgets = widgets,
                lastUpdated = System.currentTimeMillis()
            )
        }
        viewModel.refreshChallenges()
    }
}
