package com.gardatec.dortavio.utility.api.use_case

import app.mapui.data.Country
import com.gardatec.dortavio.utility.api.splash.SplashRepository
import com.gardatec.dortavio.utility.api.splash.SplashService
import dortavio.core.common.base.ApiCallExecutor
import dortavio.core.common.network.ResultWrapper
import dortavio.core.common.network.Status
import dortavio.core.common.network.errors.DefaultStatus
import event.ApiResponse
import event.ApiSuccess
import event.ErrorState
import event.GenericError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case that fetches the country list from the splash repository.
 *
 * @property repository    - splash data source.
 */
class GetCountryListUseCase(val repository: SplashService): ApiCallExecutor {

    /**
     * As CountryListFlow loads it: Loading first, then the list (sorted by name when useSort is
     * set) or the failure: a network error, or the server's error as a GenericError.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(useSort: Boolean): Flow<ResultWrapper<List<Country>>> = flow {
        emit(ResultWrapper.Loading)
        when (val result = executeOnIo { (repository as SplashRepository).fetchCountries() }) {
            is ErrorState -> emit(ResultWrapper.NetworkError)
            is ApiSuccess -> with(result.data as ApiResponse<List<Country>>) {
                if (status == DefaultStatus.SUCCESS) {
                    val sorted = if (useSort) {
                        data?.sortedBy { it.name }
                    } else data
                    emit(ResultWrapper.Success(sorted.orEmpty()))
                } else {
                    emit(
                        ResultWrapper.GenericError(
                            error = ResultWrapper.ErrorResponse(
                                status = status?.value?.let { Status.valueOf(it) } ?: Status.FAIL,
                                message = message.toString()
                            )
                        )
                    )
                }
            }
            is GenericError -> emit(
                ResultWrapper.GenericError(
                    code = result.code,
                    error = result.error?.let { ResultWrapper.ErrorResponse(it.status, it.message) }
                )
            )
            else -> {}
        }
    }
}
