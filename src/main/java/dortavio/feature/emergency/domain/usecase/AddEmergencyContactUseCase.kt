/*
 * Turns one contact update into a flow that emits Loading first, then the ResultWrapper that
 * safeApiCall builds around the repository call.
 */
package dortavio.feature.emergency.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultWrapper
import dortavio.feature.emergency.domain.model.EmergencyContact
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class AddEmergencyContactUseCase @Inject constructor(
    private val emergencyRepository: EmergencyRepository
) : BaseUseCase {
    operator fun invoke(emergencyContact: EmergencyContact): Flow<ResultWrapper<Unit>> {
        // The flow is cold: nothing runs until it is collected, and each collection repeats the
        // update.
        return flow {
            emit(ResultWrapper.Loading)
            // The repository call returns only Unit, so safeApiCall supplies the value emitted
            // next.
            val result = safeApiCall {
                emergencyRepository.updateEmergencyContact(emergencyContact)
            }
            emit(result)
        }
    }
}
