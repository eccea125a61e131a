package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.MyAchievementDashboardItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class AddItemLambda(
    private val viewModel: ChallengesDashboardViewModel,
    private val item: MyAchievementDashboardItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // widgets is copied, so a retried block inserts once and the old state is left as it was;
        // the new timestamp keeps each insert a distinct state.
        viewModel.mutableDashboardState.update { challengeState ->
            val widgets = challengeState.widgets.toMutableList()
            // Insert before the last widget; with no widgets it becomes the only one
            widgets.add((widgets.size - 1).coerceAtLeast(0), item)
            challengeState.copy(
                widgets = widgets,
                lastUpdated = System.currentTimeMillis()
            )
        }
        viewModel.refreshChallenges()
    }
}
