/*
 * Turns one emission of an awards request into an AwardsViewModel state update. It runs on each
 * value from the flow that loadAwards starts. It maps the response items to the domain model and
 * stores them in the list slot that matches the screen type. A failure keeps the existing lists
 * and only sets the error flag.
 */
package dortavio.feature.challenges.viewmodel

import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.remote.response.AwardModelResponse
import kotlinx.coroutines.flow.update
import dortavio.feature.challenges.model.AwardsScreenType

internal fun AwardsViewModel.handleAwardsLoad(filteredResult: ResultState<List<AwardModelResponse>>) {
    when (filteredResult) {
            is ResultState.Success -> {
                _state.update {
                    val awardsData = filteredResult.data.map { it.toDomain() }
                    // Only the list for the current screen type is replaced: on a MY screen
                    // awardsAll keeps its previous value, and on any other screen awardsMy does.
                    if (screenType == AwardsScreenType.MY) {
                        it.copy(awardsMy = awardsData, isLoading = false, isError = false)
                    } else {
                        it.copy(awardsAll = awardsData, isLoading = false, isError = false)
                    }
                }

            }
            is ResultState.Failure -> {
                _state.update { it.copy(isLoading = false, isError = true) }
            }

            // Loading leaves the state untouched, so isLoading keeps whatever value it already
            // had.
            ResultState.Loading -> Unit
        }
}
