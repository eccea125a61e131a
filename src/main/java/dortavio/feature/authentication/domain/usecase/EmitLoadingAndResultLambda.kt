/*
 * Emits IdleState and then the result of fetchSortedProfiles, so a collector always sees the idle
 * value before the result.
 */
package dortavio.feature.authentication.domain.usecase

import event.IdleState
import kotlinx.coroutines.flow.FlowCollector

class EmitLoadingAndResultLambda(private val useCase: AuthRepositoryUseCase) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(IdleState)
        collector.emit(useCase.repository.fetchSortedProfiles())
    }
}
