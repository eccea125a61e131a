/*
 * Refreshes all emergency information as a flow that emits Loading and then exactly one
 * ResultWrapper, which is whatever safeApiCall returns for the repository refresh.
 */
package dortavio.feature.emergency.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultWrapper
import dortavio.feature.emergency.domain.model.EmergencyAllInfo
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class RefreshAllEmergencyInfoUseCase @Inject constructor(
    private val repository: EmergencyRepository
): BaseUseCase {

    /**
     * The flow body runs once per collector, so each collection triggers a new refresh.
     */
    operator fun invoke(): Flow<ResultWrapper<EmergencyAllInfo>> = flow {
        emit(ResultWrapper.Loading)
        emit(
            safeApiCall {
                repository.refreshEmergencyInfo()
            }
        )
    }

}
