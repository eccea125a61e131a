/*
 * Builds a cold flow that saves one emergency contact. It first emits LoadingState, then emits the
 * result of running the repository save through the use case's executeOnIo.
 */
package dortavio.feature.emergency.domain.usecase

import event.LoadingState
import kotlinx.coroutines.flow.flow
import app.mayday.EmergencyContact
import repository.EmergencyRepository

internal class EmitContactFlowLambda(
    private val useCase: EmergencyContactUseCase,
    private val emergencyRepository: EmergencyRepository,
    private val emergencyContact: EmergencyContact,
) {
    fun contactFlow() = flow {
        emit(LoadingState)
        // Nothing runs until the flow is collected, and each new collection saves the contact
        // again.
        emit(useCase.executeOnIo { emergencyRepository.saveContact(emergencyContact) })
    }
}
