/*
 * Builds a status stream that starts with IdleState and then emits each user info from the
 * repository wrapped as Success. On any upstream exception it emits a single Failure, and then the
 * stream ends.
 */
package dortavio.feature.authentication.domain.usecase

import event.Failure
import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import repository.AuthRepository

class ObserveAuthStatusUseCase(private val repo: AuthRepository) {
    fun authStatuses(): Flow<Any?> {
        val userInfos = repo.getAuthenticationUserInfo()
        return flow<Any?> {
            userInfos.collect(MappingFlowCollector(this))
        }.onStart {
            emit(IdleState)
        }.catch { e ->
            emit(Failure(e))
        }
    }
}
