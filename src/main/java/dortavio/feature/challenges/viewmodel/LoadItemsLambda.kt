/*
 * Marks the icon state as loading, then sends the currently selected icon through
 * updateUserIconUseCase and collects its results. Each result clears loading and stores the error
 * message, or null on success. Only on success or a NotModifiedException is the icon written into
 * iconCache and challenges refreshed.
 */
package dortavio.feature.challenges.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class LoadItemsLambda(
    private val viewModel: ChallengesDashboardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.mutableIconState.update { it.copy(isLoading = true) }

        // The selection is read once here, so a change made during collection is neither sent nor
        // cached.
        val state1 = viewModel.mutableIconState.first()
        viewModel.updateUserIconUseCase(state1.selectedUserIcon)
            .collect { state ->
                viewModel.mutableIconState.update {
                    it.copy(
                        isLoading = false,
                        error = state.exceptionOrNull()?.message
                    )
                }

                if (state.isSuccess || state.exceptionOrNull() is NotModifiedException) {
                    viewModel.iconCache = viewModel.iconCache.copy(userIcon = state1.selectedUserIcon)
                    viewModel.refreshChallenges()
                }
            }
    }
}
