/*
 * Wraps sending an incident report in a cold flow that emits Loading and then whatever result the
 * repository returns; every new collection sends the report again.
 */
package dortavio.feature.emergency.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.model.IncidentReport
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class SendIncidentReportUseCase @Inject constructor(
    private val emergencyRepository: EmergencyRepository
) : BaseUseCase {
    operator fun invoke(reportSendRequest: IncidentReport): Flow<ResultState<Unit>> = flow {
        // Loading goes out before the repository call so that collectors can show progress while
        // the call runs.
        emit(ResultState.Loading)
        emit(emergencyRepository.sendIncidentReport(reportSendRequest))
    }
}
