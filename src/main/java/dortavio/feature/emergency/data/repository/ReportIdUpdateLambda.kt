/*
 * Wraps one deferred call that updates the incident report reportId, sending the captured token
 * and user id with it.
 */
package dortavio.feature.emergency.data.repository

import app.auth.Authenticated

internal class ReportIdUpdateLambda(
    private val repository: EmergencyRepositoryImpl,
    private val data: Authenticated,
    private val reportId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.getEmergencyAdminApi().updateIncidentReport(data.jwtToken, data.userId, reportId)
}
