package dortavio.feature.challenges.viewmodel

import app.dashboard.response.AwardModelResponse
import event.Failure
import event.Result2
import event.Success
import kotlinx.coroutines.flow.update
import dortavio.feature.challenges.model.AwardsScreenType

internal fun AwardsViewModel.handleAwardsLoad(filteredResult: Result2<List<AwardModelResponse>>) {
    when (filteredResult) {
            is Success -> {
                _state.update {
                    val awardsData = filteredResult.data.map { it.toAward() }
                    // Screen type decides which list receives data; the other list keeps its
                    // value. Failure keeps any previously loaded awards and only sets the flags.
                    if (screenType == AwardsScreenType.MY) {
                        it.copy(awardsMy = awardsData, isLoading = false, isError = false)
                    } else {
                        it.copy(awardsAll = awardsData, isLoading = false, isError = false)
                    }
                }

            }
            is Failure -> {
                _state.update { it.copy(isLoading = false, isError = true) }
            }
        }
}
