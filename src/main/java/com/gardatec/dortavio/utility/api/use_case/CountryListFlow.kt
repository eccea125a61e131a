/*
 * Loads the country list as a cold flow: it emits LoadingState, runs fetchCountries through
 * ApiCallExecutor.executeOnIo, then emits one follow-up value. GenericError, ErrorState and
 * LoadingState results pass through unchanged. An ApiSuccess is unwrapped, and its server status
 * decides between a list and a GenericError. The wrapped use case's repository must be a
 * SplashRepository, or the cast throws.
 */
package com.gardatec.dortavio.utility.api.use_case

import com.gardatec.dortavio.utility.api.splash.SplashRepository
import event.ApiSuccess
import event.ErrorResponse
import event.ErrorState
import event.GenericError
import event.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.ApiCallExecutor
import dortavio.core.common.network.Status
import dortavio.core.common.network.errors.DefaultStatus

class CountryListFlow(
    private val useCase: GetCountryListUseCase,
    private val useSort: Boolean
) {
    fun load(): Flow<*> = flow {
        emit(LoadingState)
        // A result of any type other than the four handled ones emits nothing further, so
        // collectors see only the initial LoadingState.
        ApiCallExecutor.executeOnIo(
            useCase = useCase,
            ioOperation = { (useCase.repository as SplashRepository).fetchCountries() }
        ).also { result ->
            when (result) {
                is GenericError -> emit(result)
                is LoadingState -> emit(result)
                is ErrorState   -> emit(result)
                is ApiSuccess   -> result.data.also { response ->
                    with (response) {
                        if (status == DefaultStatus.SUCCESS) {
                            val sorted = if (useSort) {
                                // Sorts by countryName, breaking ties by isoCode. For example,
                                // ("Niger", "NE") comes before ("Niger", "NG").
                                data?.sortedWith(compareBy({ it.countryName }, { it.isoCode }))
                            } else data
                            // A null list becomes an empty one, so success never carries null.
                            emit(ApiSuccess(sorted.orEmpty()))
                        } else {
                            // A missing status maps to Status.FAIL. message.toString() turns a
                            // null message into the text "null".
                            emit(
                                GenericError(
                                    null,
                                    error = ErrorResponse(
                                        status = status?.value?.let { Status.valueOf(it) } ?: Status.FAIL,
                                        message = message.toString()
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
