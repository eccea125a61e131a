/*
 * Takes an authenticated session, runs LoadChallengesRequest through the repository's safeApiCall,
 * and folds the outcome into a routeresult: Success holds the list and Failure holds the
 * throwable.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated
import event.routeresult

internal class LoadChallengesResult(
    private val repository: ChallengesRepositoryImpl
) : suspend (Authenticated) -> routeresult<List<Any>> {

    override suspend fun invoke(session: Authenticated): routeresult<List<Any>> {
        return repository.safeApiCall(
            block = LoadChallengesRequest(repository, session)
        ).fold(
            onSuccess = { response ->
                event.Success(
                    response ?: emptyList()
                )
            },
            onFailure = { throwable ->
                event.Failure(throwable)
            }
        )
    }
}
