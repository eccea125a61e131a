/*
 * Reacts to each result of a vehicle delete by updating the shared view model's flows: a failure
 * clears loading and posts an error event, an idle result shows loading, and a success reloads
 * vehicles and cameras.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.update

class DeleteDeviceEventCollector2(
    private val viewModel: DeleteDeviceViewModel
) : suspend (event.Result2) -> Unit {
    override suspend fun invoke(result: event.Result2) {
        when (result) {
            is event.Failure -> {
                viewModel.viewState.update {
                    it.withLoading(false)
                }
                viewModel.eventsState.update {
                    // Replaces whatever event is pending, so an earlier event the screen has not
                    // yet handled is lost.
                    ShowError(
                        error = DeleteDeviceViewModel.DeviceEventState.ShowError.ErrorType.API_ERROR,
                        operationType = DeleteDeviceViewModel.OperationType.VEHICLE
                    )
                }
            }

            is event.IdleState -> {
                viewModel.viewState.update {
                    it.withLoading(true)
                }
            }

            is com.gardatec.dortavio.viewmodel.Success -> {
                viewModel.observeVehiclesAndCameras(DeleteDeviceViewModel.OperationType.VEHICLE)
            }
        }
    }
}
