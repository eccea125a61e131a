/*
 * Turns each result of a vehicle save or edit request into state on VehicleViewModel. An idle
 * result sets isLoading on eventStateFlow. A success stores the returned vehicles, clears loading
 * and emits an OperationSuccess typed by isNewVehicle. A failure clears loading and emits
 * DeviceMessageDismissed. ViewEventCollector updates the same eventStateFlow and viewStateFlow.
 */
package com.gardatec.dortavio.viewmodel

import app.model.UserDataResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import event.Failure
import event.IdleState
import event.Result2
import event.Success

class VehicleEventCollector(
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

                // The cast assumes a UserDataResponse payload, and any other type throws
                // ClassCastException here.
                val response: UserDataResponse = event.data as UserDataResponse
                // A null data object or null vehicle list stores an empty list.
                vehicleViewModel.vehicleListHandler.setVehicles(
                    response.data?.vehicles ?: emptyList()
                )
                vehicleViewModel.eventStateFlow.update { state ->
                    state.copy(isLoading = false)
                }
                // isNewVehicle is read from the state just updated: true gives SAVE, false gives
                // EDIT.
                val ev: VehicleViewModel.EventState = OperationSuccess(
                    if (vehicleViewModel.eventStateFlow.value.isNewVehicle) {
                        VehicleViewModel.EventState.Success.OperationType.SAVE
                    } else {
                        VehicleViewModel.EventState.Success.OperationType.EDIT
                    }
                )
                vehicleViewModel.viewStateFlow.emit(ev)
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
