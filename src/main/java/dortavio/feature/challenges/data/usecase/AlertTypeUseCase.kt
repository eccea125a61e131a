/*
 * Wraps one alert send in a cold flow: each collection emits IdleState, then the value
 * runIfEnabled returns around sendAlert(alertType), so every collect repeats the request.
 */
package dortavio.feature.challenges.data.usecase

import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.ApiCallExecutor
import dortavio.feature.challenges.data.repository.ChallengeRepository
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl
import dortavio.feature.challenges.model.AlertType

class AlertTypeUseCase(
    private val repository: ChallengeRepository
) : ApiCallExecutor {

    operator fun invoke(alertType: AlertType): Flow<Any?> = flow {
        emit(IdleState)
        // Throws ClassCastException when collected unless the repository is a
        // ChallengesRepositoryImpl.
        emit((repository as ChallengesRepositoryImpl).run {
            runIfEnabled {
                sendAlert(alertType)
            }
        })
    }
}
