/*
 * Wraps one clear-session call on the repository's challenges API as a no-argument suspend
 * function that passes the session's JWT token.
 */
package dortavio.feature.challenges.data.repository

import app.auth.Authenticated

internal class ClearSessionRequest(
    private val repository: ChallengesRepositoryImpl,
    private val session: Authenticated
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repository.challengesApi.clearSession(session.jwtToken)
    }
}
