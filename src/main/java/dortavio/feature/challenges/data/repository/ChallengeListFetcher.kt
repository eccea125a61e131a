/*
 * Fetches the challenge list with the session's JWT inside the repository's safeApiCall, turning a
 * null success into an empty list and wrapping the outcome in a Success or Failure event.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import event.Failure
import event.Success

internal class ChallengeListFetcher(
    private val repository: ChallengesRepositoryImpl
) {

    suspend operator fun invoke(session: Authenticated): Any {
        return repository.safeApiCall {
            repository.challengesApi.getChallengesList(session.jwtToken)
        }.fold(
            onSuccess = { Success(it ?: emptyList()) },
            onFailure = { Failure(it) }
        )
    }
}
