/*
 * Maps each result of a vehicle request onto VehicleViewModel: idle turns loading on, success
 * calls loadVehicles, and failure turns loading off and emits DeviceMessageDismissed.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import event.Failure
import event.IdleState
import event.Result2
import event.Success

class ViewEventCollector(
    private val vehicleViewModel: VehicleViewModel
) : FlowCollector<Result2<*>> {

    override suspend fun emit(event: Result2<*>) {
        when (event) {
            is IdleState -> {
                vehicleViewModel.eventStateFlow.update { state ->
                    state.copy(isLoading = true)
                }
            }
            is Success<*> -> {
                // isLoading is not cleared here, so it stays true unless loadVehicles changes it.
                vehicleViewModel.loadVehicles()
            }
            is Failure -> {
                vehicleViewModel.eventStateFlow.update { state ->
                    state.copy(isLoading = false)
                }
                val ev: VehicleViewModel.EventState = DeviceMessageDismissed.INSTANCE
                vehicleViewModel.viewStateFlow.emit(ev)
            }
        }

    }
}
