/*
 * Sends updated emergency insurance through the repository as a flow that emits Loading, then the
 * ResultWrapper produced by safeApiCall around the update.
 */
package dortavio.feature.emergency.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultWrapper
import dortavio.feature.emergency.domain.model.EmergencyInsurance
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class UpdateEmergencyInsuranceUseCase @Inject constructor(
    private val emergencyRepository: EmergencyRepository,
) : BaseUseCase {
    operator fun invoke(emergencyInsurance:  EmergencyInsurance): Flow<ResultWrapper<Unit>> = flow {
        emit(ResultWrapper.Loading)
        // Unlike the other emergency use cases here, this one emits the ResultWrapper returned by
        // safeApiCall rather than the repository's return value itself.
        emit(safeApiCall { emergencyRepository.updateEmergencyInsurance(emergencyInsurance) })
    }
}
