/*
 * Wraps one deferred call that deletes the incident named by reportId, authorised with the
 * captured JWT token.
 */
package dortavio.feature.emergency.data.repository

import app.auth.Authenticated

internal class ReportIdLookupLambda(
    private val repository: EmergencyRepositoryImpl,
    private val data: Authenticated,
    private val reportId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.getEmergencyAdminApi().deleteIncident(data.jwtToken, reportId)
}
