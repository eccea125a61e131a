/*
 * Wraps one deferred call to the admin API's confirmIncidentEmail, sending the captured incident
 * report.
 */
package dortavio.feature.emergency.data.repository

import app.auth.Authenticated
import app.mayday.IncidentReport
import app.request.IncidentReportRequest
import app.request.IncidentReportRequest.IncidentLocationRequest

internal class SubmitMayDayReportLambda(
    private val repository: EmergencyRepositoryImpl,
    private val data: Authenticated,
    private val report: IncidentReport,
) : suspend () -> Any? {
    /**
     * The report's insurance data is copied field by field into the request's policyData. The
     * email list and both send flags pass through unchanged, so the report decides whether the
     * server mails the listed addresses, the insurer or both.
     */
    override suspend fun invoke(): Any? =
        repository.getEmergencyAdminApi().confirmIncidentEmail(
            data.jwtToken,
            IncidentReportRequest(
                id = report.reportId,
                policyData = IncidentLocationRequest(
                    insuranceCarrier = report.insuranceData.carrier,
                    phoneNumber = report.insuranceData.phoneNumber,
                    policyNumber = report.insuranceData.policyNumber,
                    email = report.insuranceData.email,
                ),
                emails = report.emailsList,
                sendToEmail = report.isSendToEmail,
                sendToInsurance = report.isSendToInsurance,
            ),
        )
}
