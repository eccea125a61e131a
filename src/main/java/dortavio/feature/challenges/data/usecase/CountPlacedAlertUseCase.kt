/*
 * Wraps the placed-alert count call in a cold Flow, so a collector first sees Loading and then the
 * repository's ResultState for the given type and subtype.
 */
package dortavio.feature.challenges.data.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.data.repository.ChallengesRepository
import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType
import dortavio.feature.challenges.remote.response.AwardResponse
import javax.inject.Inject

class CountPlacedAlertUseCase
    @Inject
    constructor(
        private val repository: ChallengesRepository
    ) : BaseUseCase {
        // Nothing runs until the flow is collected, and each new collector repeats the repository
        // call. An exception from the repository is not caught here, so it reaches the collector.
        operator fun invoke(alertType: AlertType, alertSubtype: AlertSubtype): Flow<ResultState<AwardResponse>> =
            flow {
                emit(ResultState.Loading)
                emit(repository.countPlacedAlert(alertType, alertSubtype))
            }
    }
