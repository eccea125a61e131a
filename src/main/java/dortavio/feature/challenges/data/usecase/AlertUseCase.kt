/*
 * Sends an alert type together with its subtype through a cold flow that emits IdleState, then the
 * result of runIfEnabled around sendAlertSubtype; every new collection sends the pair again.
 */
package dortavio.feature.challenges.data.usecase

import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.ApiCallExecutor
import dortavio.feature.challenges.data.repository.ChallengeRepository
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl
import dortavio.feature.challenges.model.AlertSubtype
import dortavio.feature.challenges.model.AlertType

class AlertUseCase(
    private val repository: ChallengeRepository
) : ApiCallExecutor {

    operator fun invoke(
        alertType: AlertType,
        alertSubtype: AlertSubtype
    ): Flow<Any?> = flow {
        // Loading state goes out before the request result
        emit(IdleState)

        // Requires a ChallengesRepositoryImpl, because any other ChallengeRepository fails this
        // cast when the flow runs.
        emit((repository as ChallengesRepositoryImpl).run {
            runIfEnabled {
                sendAlertSubtype(alertType, alertSubtype)
            }
        })
    }
}
