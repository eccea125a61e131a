/*
 * Turns the vote-count repository call into a two-step Flow: Loading, then whatever ResultState
 * the repository returns for the alert type.
 */
package dortavio.feature.challenges.data.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.data.repository.ChallengesRepository
import dortavio.feature.challenges.model.AlertType
import dortavio.feature.challenges.remote.response.AwardResponse
import javax.inject.Inject

class CountVoteUseCase
    @Inject
    constructor(
        private val repository: ChallengesRepository
    ) : BaseUseCase {
        operator fun invoke(alertType: AlertType): Flow<ResultState<AwardResponse>> =
            flow {
                // Emitted before the suspend call starts, so a collector can show progress while
                // the call is pending.
                emit(ResultState.Loading)
                emit(repository.countAlertVoted(alertType))
            }
    }
