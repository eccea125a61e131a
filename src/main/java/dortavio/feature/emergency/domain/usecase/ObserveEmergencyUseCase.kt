/*
 * Turns the repository's contacts stream into a Flow<Any> of UI states: LoadingState first, then
 * each value wrapped as ApiSuccess by MappingFlowCollector.
 */
package dortavio.feature.emergency.domain.usecase

import event.ErrorResponse
import event.GenericError
import event.LoadingState
import repository.EmergencyRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import dortavio.core.common.base.ApiCallExecutor
import dortavio.core.common.network.Status

class ObserveEmergencyUseCase(
    private val repo: EmergencyRepository
) :ApiCallExecutor {

    fun observeEmergency(): Flow<Any> {
        // onStart emits LoadingState before collection begins; catch turns any upstream exception
        // into one final GenericError carrying the exception's message, or "null" when it has
        // none.
        return flow<Any> { repo.observeContacts().collect(MappingFlowCollector(this)) }
            .onStart { emit(LoadingState) }
            .catch { e -> emit(GenericError(null, errorResponse = ErrorResponse( status = Status.FAIL, message = e.message.toString()))) }
    }
}
