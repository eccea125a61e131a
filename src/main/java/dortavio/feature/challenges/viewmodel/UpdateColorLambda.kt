/*
 * Replaces only the selected user icon in the icon state; nothing is saved or refreshed here, and
 * LoadItemsLambda reads this field when sending the icon.
 */
package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.UserIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class UpdateColorLambda(
    private val viewModel: ChallengesDashboardViewModel,
    private val color: UserIcon
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.mutableIconState.update { currentState ->
            currentState.copy(
                selectedUserIcon = color
            )
        }
    }
}
