/*
 * Emits IdleState, then the result of markScreenSeen for the screen given at construction,
 * reaching the repository through the use case's internal property.
 */
package dortavio.feature.emergency.domain.usecase

import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.feature.emergency.domain.model.SeenScreen

class MarkScreenSeenFlow(
    private val useCase: MarkScreenSeenUseCase,
    private val screen: SeenScreen
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(IdleState)
        emit(useCase.emergencyRepository.markScreenSeen(screen))
    }
}
