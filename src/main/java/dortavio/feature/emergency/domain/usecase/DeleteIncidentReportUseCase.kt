/*
 * Exposes deletion of one incident report by id as a flow of Loading followed by the repository's
 * ResultState.
 */
package dortavio.feature.emergency.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class DeleteIncidentReportUseCase @Inject constructor(
    private val emergencyRepository: EmergencyRepository
) : BaseUseCase {
    operator fun invoke(reportId: String): Flow<ResultState<Unit>> = flow {
        emit(ResultState.Loading)
        // No try block surrounds this call, so an exception from the repository ends the flow with
        // that exception instead of emitting a result.
        val result = emergencyRepository.deleteIncidentReport(reportId)
        emit(result)
    }
}
