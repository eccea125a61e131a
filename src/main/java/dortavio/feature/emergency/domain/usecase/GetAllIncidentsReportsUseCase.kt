/*
 * Emits Loading, then the ResultState returned by the repository's incident-report fetch, as a
 * cold flow that runs again on each collection.
 */
package dortavio.feature.emergency.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.model.IncidentReportDetails
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class GetAllIncidentsReportsUseCase @Inject constructor(
    private val repo: EmergencyRepository
) : BaseUseCase {
    operator fun invoke(): Flow<ResultState<List<IncidentReportDetails>>> = flow {
        emit(ResultState.Loading)
        // The result is emitted unchanged; an exception thrown here reaches the collector after
        // Loading.
        emit(repo.fetchAllIncidentsReports())
    }
}
