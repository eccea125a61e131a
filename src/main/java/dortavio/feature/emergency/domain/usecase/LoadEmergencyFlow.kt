/*
 * Emits IdleState first, then whatever syncAllData returns, so collectors see an idle marker
 * before the sync result.
 */
package dortavio.feature.emergency.domain.usecase

import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadEmergencyFlow(
    private val useCase: EmergencyFetchUseCase
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(IdleState)
        emit(useCase.emergencyRepository.syncAllData())
    }
}
