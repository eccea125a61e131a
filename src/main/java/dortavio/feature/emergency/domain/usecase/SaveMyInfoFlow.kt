/*
 * Emits LoadingState, then the result of saving myInfo through the use case's repository.
 */
package dortavio.feature.emergency.domain.usecase

import app.mayday.EmergencyMyInfo
import event.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveMyInfoFlow(
    private val useCase: SaveMyInfoUseCase,
    private val myInfo: EmergencyMyInfo
) {
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingState)
        // The save runs inside executeOnIo, and the flow waits for its value before emitting it.
        val result = useCase.executeOnIo {
            useCase.emergencyRepository.saveMyInfo(myInfo)
        }
        emit(result)
    }
}
