/*
 * Wraps one speed-limit lookup from the alerts repository in a cold flow that reports loading
 * first, then the repository's result.
 */
package com.gardatec.maps.domain.usecase

import android.location.Location
import com.gardatec.alerts.data.model.InrixSpeedLimit
import com.gardatec.alerts.domain.repository.AlertsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState

class GetInrixSpeedLimitUseCase @Inject constructor(
    private val repository: AlertsRepository
) {
    operator fun invoke(location: Location, isImperial: Boolean): Flow<ResultState<InrixSpeedLimit>> =
        flow {
            emit(ResultState.Loading)
            // The repository call runs only when the flow is collected, once per collection, after
            // Loading has been emitted.
            emit(repository.getSpeedLimit(location, isImperial))
        }
}
