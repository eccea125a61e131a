/*
 * Wraps the repository's country lookup in a cold flow that emits Loading and then the
 * repository's result, again on every collection.
 */
package com.gardatec.dortavio.utility.api.use_case

import com.gardatec.dortavio.onboarding.domain.repository.FreshdeskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.model.Country
import dortavio.core.common.network.ResultState

class GetFreshdeskCountryListUseCase @Inject constructor(
    private val repository: FreshdeskRepository,
) {
    operator fun invoke(): Flow<ResultState<List<Country>>> = flow {
        emit(ResultState.Loading)

        // The repository's ResultState passes through unchanged; any exception from getCountries
        // reaches the collector.
        emit(repository.getCountries())
    }
}
