/*
 * Fetches the challenges summary as IdleState first, then the fetchSummary result produced inside
 * runIfAuthenticated, repeated on every collection of the cold flow; a repository other than
 * ChallengesRepositoryImpl fails the cast.
 */
package dortavio.feature.challenges.data.usecase

import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.feature.challenges.data.repository.ChallengeRepository
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl

class SummaryUseCase(
    private val repository: ChallengeRepository
) {

    operator fun invoke(): Flow<Any?> = flow {
        emit(IdleState)
        emit((repository as ChallengesRepositoryImpl).run {
            runIfAuthenticated {
                fetchSummary()
            }
        })
    }
}
