/*
 * Turns one repository update of the user's emergency info into a cold Flow that emits Loading,
 * then the call's ResultWrapper; the update runs anew on each collection.
 */
package dortavio.feature.emergency.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultWrapper
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import dortavio.feature.emergency.domain.repository.EmergencyRepository

/**
 * 비상 시 필요한 나의 정보를 업데이트하는 UseCase입니다.
 */
class UpdateMyEmergencyInfoUseCase @Inject constructor(
    private val emergencyRepository: EmergencyRepository
) : BaseUseCase {
    operator fun invoke(myInfo: EmergencyMyInfo): Flow<ResultWrapper<Unit>> = flow {
        // Sent before the update starts, so collectors can show progress first.
        emit(ResultWrapper.Loading)
        val result = safeApiCall {
            emergencyRepository.updateMyEmergencyInfo(myInfo)
        }
        // The second and last emission; the flow then completes.
        emit(result)
    }
}
