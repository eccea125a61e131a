/*
 * Wraps one deferred call that fetches the user's own info, using only the captured JWT token.
 */
package dortavio.feature.emergency.data.repository

import app.auth.Authenticated

internal class FetchMyInfoLambda(
    private val repository: EmergencyRepositoryImpl,
    private val data: Authenticated,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.getEmergencyAdminApi().fetchMyInfo(data.jwtToken)
}
