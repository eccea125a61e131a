/*
 * Fetches the challenge list as a cold flow that emits IdleState, then whatever runIfAuthenticated
 * returns around fetchChallenges; the repository must be a ChallengesRepositoryImpl or the cast
 * throws when collected.
 */
package dortavio.feature.challenges.data.usecase

import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.feature.challenges.data.repository.ChallengeRepository
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl

class DataUseCase(
    private val repository: ChallengeRepository
) {

    operator fun invoke(): Flow<Any?> = flow {
        emit(IdleState)
        emit((repository as ChallengesRepositoryImpl).run {
            runIfAuthenticated {
                fetchChallenges()
            }
        })
    }
}
