/*
 * Wraps one deferred call that fetches the signed-in user's incidents, passing the captured JWT
 * token and user id.
 */
package dortavio.feature.emergency.data.repository

import app.auth.Authenticated

class AuthDataLookupLambda(
    private val repository: EmergencyRepositoryImpl,
    private val authData: Authenticated
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.getEmergencyAdminApi().getUserIncidents(authData.jwtToken, authData.userId)
}
