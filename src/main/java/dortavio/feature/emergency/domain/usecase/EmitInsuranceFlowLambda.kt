/*
 * Builds a cold flow that saves one insurance record. It runs the repository save through the use
 * case's executeOnIo and emits whatever that returns.
 */
package dortavio.feature.emergency.domain.usecase

import event.LoadingState
import kotlinx.coroutines.flow.flow
import app.mayday.EmergencyInsurance
import repository.EmergencyRepository

internal class EmitInsuranceFlowLambda(
    private val useCase: EmergencyInsuranceUseCase,
    private val emergencyRepository: EmergencyRepository,
    private val emergencyInsurance: EmergencyInsurance,
) {
    fun insuranceFlow() = flow {
        // LoadingState is emitted before the save starts, so a collector can show progress while
        // the save runs.
        emit(LoadingState)
        emit(
            useCase.executeOnIo {
                emergencyRepository.saveInsurance(emergencyInsurance)
            }
        )
    }
}
