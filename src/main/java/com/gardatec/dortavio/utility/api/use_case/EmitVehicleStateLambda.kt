/*
 * Emits IdleState first, then whatever fetchHotspots returns from the repository held by
 * VehicleStateUseCase, so collectors see a loading state before data.
 */
package com.gardatec.dortavio.utility.api.use_case

import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.FlowCollector

class EmitVehicleStateLambda(
    private val useCase: VehicleStateUseCase) {
    suspend operator fun invoke(collector: FlowCollector<Result2<*>>) {
        collector.emit(IdleState)

        // Call your use case's repository method
        val fetchedData = useCase.repository.fetchHotspots()
        collector.emit(fetchedData)
    }
}
