/*
 * Wraps the repository's one-shot country-list call in a flow that first reports loading and then
 * the repository's result.
 */
package dortavio.feature.authentication.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.model.Country
import dortavio.core.common.network.ResultState
import dortavio.feature.authentication.domain.repository.AuthenticationRepository

class GetCountryListUseCase @Inject constructor(
    private val repository: AuthenticationRepository,
) : BaseUseCase {

    operator fun invoke(): Flow<ResultState<List<Country>>> {
        return flow {
            // The flow is cold, so every collection emits Loading again and repeats the repository
            // call.
            emit(ResultState.Loading)
            val countiesList = repository.getCountriesList()
            emit(countiesList)
        }
    }

}
