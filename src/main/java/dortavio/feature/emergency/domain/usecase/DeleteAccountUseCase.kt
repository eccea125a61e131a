/*
 * Exposes account deletion as a flow that emits Loading, then the repository's ResultState
 * unchanged.
 */
package dortavio.feature.emergency.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class DeleteAccountUseCase @Inject constructor(
   private val emergencyRepository: EmergencyRepository
){

    /**
     * Each collection of this cold flow calls deleteAccount again.
     */
    operator fun invoke(): Flow<ResultState<Unit>> = flow {
        emit(ResultState.Loading)
        val result = emergencyRepository.deleteAccount()
        emit(result)
    }

}
