/*
 * Wraps one deferred call that asks the admin API to refresh the captured JWT token.
 */
package dortavio.feature.emergency.data.repository

internal class JwtTokenLambda(
    private val repository: EmergencyRepositoryImpl,
    private val jwtToken: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.getEmergencyAdminApi().refreshJwtToken(jwtToken)
}
