/*
 * Maps each Result2 of a vehicle operation onto VehicleSelectViewModel. An idle result posts
 * DisconnectedState, a success reloads the vehicles, and a failure posts ConnectedState.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.Vehicle
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeviceTransferCollector(
    private val viewModel: VehicleSelectViewModel,
    private val vehicle: Vehicle
) : FlowCollector<Result2<Unit>> {
    override suspend fun emit(value: Result2<Unit>) {
        when (value) {
            IdleState -> {
                viewModel._eventState.update { DisconnectedState.INSTANCE }
            }

            is Success<*> -> {
                // The reload is keyed by this vehicle's alias.
                viewModel.loadVehicles(vehicle.alias)
            }

            is Failure -> {
                viewModel._eventState.update { ConnectedState.INSTANCE }
            }
        }
    }
}
