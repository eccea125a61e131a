/*
 * Wraps the challenge-list fetch as a no-argument suspend function, so LoadChallengesResult can
 * hand it to safeApiCall as its block.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated

internal class LoadChallengesRequest(
    private val repository: ChallengesRepositoryImpl,
    private val session: Authenticated
) : suspend () -> List<Any> {

    override suspend fun invoke(): List<Any> {
        return repository.challengesApi.loadChallenges(session.jwtToken)
    }
}
