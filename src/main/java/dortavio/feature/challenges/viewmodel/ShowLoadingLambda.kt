/*
 * Sets the loading flag and clears the error flag, so both are in place before loadDashboard is
 * called.
 */
package dortavio.feature.challenges.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ShowLoadingLambda(
    private val viewModel: ChallengesDashboardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.mutableScreenState.update {
            it.copy(isLoading = true, isError = false)
        }
        viewModel.loadDashboard()
    }
}
