/*
 * Turns the repository's user-info stream into a stream of ResultState for collectors.
 */
package dortavio.feature.authentication.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import dortavio.core.common.network.ResultState
import dortavio.feature.authentication.domain.model.UserInfo
import dortavio.feature.authentication.domain.repository.AuthenticationRepository

class GetUserInfoUserCase @Inject constructor(
    private val repo: AuthenticationRepository,
) {
    /**
     * map declares ResultState as its output type so onStart can emit Loading and catch can emit
     * Failure. A null user emits nothing after Loading. Any exception upstream becomes one Failure
     * and ends the flow.
     */
    operator fun invoke(): Flow<ResultState<UserInfo>> =
        repo.fetchAuthenticationUserInfo.filterNotNull()
            .map<UserInfo, ResultState<UserInfo>> { ResultState.Success(it) }
            .onStart { emit(ResultState.Loading) }
            .catch { emit(ResultState.Failure(it)) }
}
