/*
 * Emits IdleState, then the incident report the repository returns for reportId, reached through
 * ReportUseCase's internal repository.
 */
package dortavio.feature.emergency.domain.usecase

import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportDetailFlow(
    private val useCase: ReportUseCase,
    private val reportId: String
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(IdleState)
        emit(useCase.emergencyRepository.getIncidentReport(reportId))
    }
}
