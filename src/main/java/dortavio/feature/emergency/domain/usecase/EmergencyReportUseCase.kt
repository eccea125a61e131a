/*
 * Builds a cold flow that first emits IdleState and then the repository's response to saving the
 * given incident report.
 */
package dortavio.feature.emergency.domain.usecase

import event.IdleState
import kotlinx.coroutines.flow.flow
import app.mayday.IncidentReport
import repository.EmergencyRepository
import dortavio.core.common.base.ApiCallExecutor
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl

class EmergencyReportUseCase(private val emergencyRepository: EmergencyRepository): ApiCallExecutor{

    internal fun reportSendFlow(reportSendRequest: IncidentReport) = flow {
        emit(IdleState)

        // This runs only when the flow is collected, and each collection calls saveSubscription
        // again; the repository must be an EmergencyRepositoryImpl.
        val reportSendResponse = (emergencyRepository as EmergencyRepositoryImpl)
            .saveSubscription(reportSendRequest)

        emit(reportSendResponse)
    }
}
