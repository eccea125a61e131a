/*
 * Sends five visibility flags to the repository through syncSummary inside runIfAuthenticated,
 * emitting IdleState and then that call's result on each collection of the cold flow.
 */
package dortavio.feature.challenges.data.usecase

import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.ApiCallExecutor
import dortavio.feature.challenges.data.repository.ChallengeRepository
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl

class VisibilityUseCase(
    private val repository: ChallengeRepository
) : ApiCallExecutor {

    operator fun invoke(
        progress: Boolean,
        activity: Boolean,
        insights: Boolean,
        myAwards: Boolean,
        trends: Boolean
    ): Flow<Any?> = flow {
        emit(IdleState)
        emit((repository as ChallengesRepositoryImpl).run {
            runIfAuthenticated {
                // The flags are passed by position and all are Boolean, so a wrong order still
                // compiles.
                syncSummary(progress, activity, insights, myAwards, trends)
            }
        })
    }
}
