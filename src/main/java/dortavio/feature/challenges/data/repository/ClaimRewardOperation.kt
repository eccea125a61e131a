/*
 * Runs a ClaimRewardBlock inside the repository's safeApiCall and maps the outcome to
 * Success(Unit) or to a Failure event carrying the error.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import event.Failure
import event.Success

internal class ClaimRewardOperation(
    private val repository: ChallengesRepositoryImpl,
    private val rewardId: Int
) {
    suspend operator fun invoke(session: Authenticated): Any {
        return repository.safeApiCall {
            ClaimRewardBlock(repository, session, rewardId).invoke()
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { Failure(it) }
        )
    }
}
