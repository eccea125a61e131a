/*
 * Exposes all incident reports as a flow that emits ResultState.Loading and then whatever
 * fetchAllIncidentsReports returns, once per collection.
 */
package dortavio.feature.emergency.domain.usecase

import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.ApiCallExecutor
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class EmergencyStatusUseCase(private val repo: EmergencyRepository): ApiCallExecutor {

    internal fun emergencyStatusFlow() = flow {
        emit(ResultState.Loading)

        val res = repo.fetchAllIncidentsReports()

        emit(res)
    }
}
