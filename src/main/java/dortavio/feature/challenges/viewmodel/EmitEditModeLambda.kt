/*
 * Emits the given edit-mode flag to the view model's edit-mode flow, then refreshes challenges
 * once emit has returned.
 */
package dortavio.feature.challenges.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class EmitEditModeLambda(
    private val viewModel: ChallengesDashboardViewModel,
    private val editMode: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.mutableEditModeState.emit(editMode)
        viewModel.refreshChallenges()
    }
}
