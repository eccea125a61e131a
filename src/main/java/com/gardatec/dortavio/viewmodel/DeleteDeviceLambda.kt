/*
 * Handles each result event of a device deletion by updating the view model's flows. A loaded
 * event changes nothing. An error and a close both unpair the device given at construction, then
 * publish either a network error or a success event, each tagged with the operation type.
 */
package com.gardatec.dortavio.viewmodel

import app.model.UserDataResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.DSDevice
import state.CloseEvent
import state.DeleteDeviceEvent
import state.ErrorEvent
import state.LoadedEvent

internal class DeleteDeviceLambda(
    private val model: DeleteDeviceViewModel,
    private val dsDevice: DSDevice?,
    private val operation: DeleteDeviceViewModel.OperationType
) : suspend (DeleteDeviceEvent) -> Unit {

    override suspend operator fun invoke(event: DeleteDeviceEvent) {
        when (event) {
            is LoadedEvent -> return
            is ErrorEvent -> {
                // Loading is cleared before the unpair and the 1500 ms pause, so the spinner stops
                // while the error is held back.
                model.viewStateFlow.update {
                    it.copy(isLoading = false)
                }
                model.unpairDevice(dsDevice)
                // Short pause before the network error is shown
                delay(1500)
                val errorEvent =
                    ShowErrorEvent(DeleteDeviceViewModel.DeviceEventState.ShowError.ErrorType.NETWORK, operation)
                model.eventsStateFlow.update { state ->
                    errorEvent
                }
                return
            }

            is CloseEvent -> {
                // Vehicles are stored before unpairing. A missing vehicle list stores an empty list.
                model.vehicleListHandler
                    .setVehicles(
                        (event.data as? UserDataResponse)?.data?.vehicles ?: emptyList()
                    )
                model.unpairDevice(dsDevice)
                // Success is published only after the vehicle list is stored and the device is
                // unpaired, and it replaces any pending event.
                model.eventsStateFlow.update { state ->
                    ShowSuccessAndGoBack(operation)
                }
            }
        }
    }
}
