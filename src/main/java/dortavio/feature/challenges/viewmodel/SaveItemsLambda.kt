/*
 * Saves the types of the current dashboard widgets, in their present order, through the
 * repository; the cast throws ClassCastException unless it is a ChallengesRepositoryImpl.
 */
package dortavio.feature.challenges.viewmodel

import kotlinx.coroutines.CoroutineScope
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl

internal class SaveItemsLambda(
    private val viewModel: ChallengesDashboardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (viewModel.challengesRepository as ChallengesRepositoryImpl)
            .saveAchievementWidgets(
                viewModel.mutableDashboardState.value.widgets.map { it.type }
            )
    }
}
