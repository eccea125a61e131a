/*
 * Maps each result of a device rename to view-state and event updates for the edit screen. A
 * failure clears the loader and message flags and emits an API error event, the idle state turns
 * the loader on, and a success logs a name-change analytics event before re-observing vehicles
 * through the view model.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.analytics.events2.DeviceInfoParams
import app.analytics.events2.DeviceNameChangedEvent
import analytics.DeviceNameChangedEventType
import com.gardatec.dortavio.model.DashCamera
import event.Failure
import event.IdleState
import event.Result
import event.Success
import kotlinx.coroutines.flow.update

internal class EditDeviceEventHandler(private val viewModel: DashCamEditViewModel, private val editedDevice: DashCamera) {
    suspend fun invoke(result: Result<DashCamera>) {
        when (result) {
            is Failure -> {
                // The loader is turned off here, before the error event is emitted.
                viewModel.getMutableViewState().update { it.copy(message = false, loader = false) }
                viewModel.getMutableEventsState().update {
                    ShowErrorEvent(EditDeviceNameViewModel.DeviceEventState.ShowError.ErrorType.API_ERROR)
                }
            }

            is IdleState -> {
                viewModel.getMutableViewState().update { it.copy(loader = true, message = false) }
            }

            is Success -> {
                // The previous name comes from the current view state, falling back to empty, and
                // the id field holds the device version string, or empty without a dsDevice.
                viewModel.getCustomLoggingRepository().logEvent(
                    DeviceNameChangedEvent(
                        DeviceNameChangedEventType,
                        previousName = viewModel.getMutableViewState().value.previousName.orEmpty(),
                        deviceInfo = DeviceInfoParams(
                            name = editedDevice.displayName,
                            id = editedDevice.dsDevice?.versionString.orEmpty(),
                            model = viewModel.getPhoneInfoHolder().model.orEmpty(),
                            androidVersion = viewModel.getPhoneInfoHolder().phoneOSVersion,
                        ),
                    ),
                )

                // This handler leaves the loader flag untouched on success and re-observes
                // vehicles only after logging.
                viewModel.observeVehicles()
            }
        }
    }
}
