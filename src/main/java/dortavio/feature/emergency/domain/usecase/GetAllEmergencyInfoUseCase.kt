/*
 * Turns the repository's emergency-info flow into ResultWrapper states: Loading first, then a
 * Success for each repository value, or a GenericError with Status.FAIL if an exception is thrown.
 */
package dortavio.feature.emergency.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultWrapper
import dortavio.core.common.network.Status
import dortavio.feature.emergency.domain.model.EmergencyAllInfo
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class GetAllEmergencyInfoUseCase @Inject constructor(
    private val repo: EmergencyRepository
) : BaseUseCase {

    operator fun invoke(): Flow<ResultWrapper<EmergencyAllInfo>> =
        repo.fetchAllEmergencyInfo()
            .map { ResultWrapper.Success(it) as ResultWrapper<EmergencyAllInfo> }
            .onStart { emit(ResultWrapper.Loading) }
            .catch { e -> emit(ResultWrapper.GenericError(error = ResultWrapper.ErrorResponse(Status.FAIL, e.message.toString()))) }
}
