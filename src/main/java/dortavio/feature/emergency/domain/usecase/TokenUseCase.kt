/*
 * Emits LoadingState, then the result of syncing user data with the given JWT, or of refreshing it
 * when the token is null.
 */
package dortavio.feature.emergency.domain.usecase

import event.LoadingState
import kotlinx.coroutines.flow.flow
import repository.EmergencyRepository
import dortavio.core.common.base.ApiCallExecutor
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl

class TokenUseCase(private val repository: EmergencyRepository): ApiCallExecutor {

    internal fun jwtAuthFlow(jwtToken: String?) = flow {
        emit(LoadingState)
        // executeOnIo comes from ApiCallExecutor, and the repository must be an
        // EmergencyRepositoryImpl for either call.
        val res =
            executeOnIo {
                (repository as EmergencyRepositoryImpl)
                    .let { r ->
                        if (jwtToken != null) r.syncUserData(jwtToken) else r.refreshUserData()
                    }
            }
        emit(res)
    }
}
