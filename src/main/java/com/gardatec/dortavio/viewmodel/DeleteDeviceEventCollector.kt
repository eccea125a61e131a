/*
 * Drives the delete-device screen from each result of a device-deletion request, working only
 * through DeleteDeviceViewModel's flows and repositories. An idle result turns loading on. A
 * success marks the camera's device, logs a deletion analytics event built from camera and phone
 * details, then calls observeVehiclesAndCameras with the DEVICE operation type. A failure turns
 * loading off and posts an API error event.
 */
package com.gardatec.dortavio.viewmodel

import android.os.Build
import app.analytics.events2.DeviceDeletedEvent
import app.analytics.events2.DeviceDeletedEvent2
import app.analytics.events2.DeviceInfoParams
import com.gardatec.dortavio.model.DashCamera
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import event.Failure
import event.IdleState
import routeresult.Result
import event.Success

class DeleteDeviceEventCollector(
    private val deleteDeviceViewModel: DeleteDeviceViewModel,
    private val dashCamera: DashCamera
) : FlowCollector<Result> {

    override suspend fun emit(event: Result) {
        when (event) {
            is IdleState -> {
                deleteDeviceViewModel.viewStateFlow.update { state ->
                    state.withLoading(true)
                }
            }

            is Success -> {
                // The safe call skips the mark when the camera has no dsDevice; logging and the
                // refresh below still run.
                dashCamera.dsDevice?.markBeingRemoved()

                val dInfo = dashCamera.displayName
                // A missing device gives an empty version string, so the event can always be
                // built.
                val dVersion = dashCamera.dsDevice?.versionString ?: ""

                // The camera supplies name and version, while modelName and osVer describe the
                // phone.
                val event = DeviceDeletedEvent(
                    DeviceDeletedEvent2,
                    deviceInfo = DeviceInfoParams(
                        name = dInfo,
                        modelName = Build.MODEL ?: "",
                        modelVer = dVersion,
                        osVer = deleteDeviceViewModel.phoneInfoHolder.phoneOSVersion
                    )
                )
                deleteDeviceViewModel.customLoggingRepository.logEvent(event)

                deleteDeviceViewModel.observeVehiclesAndCameras(
                    DeleteDeviceViewModel.OperationType.DEVICE
                )
            }

            is Failure -> {
                // Update UI state
                deleteDeviceViewModel.viewStateFlow.update { state ->
                    state.withLoading(false)
                }

                // Show error message
                deleteDeviceViewModel.eventsStateFlow.update {
                    // The lambda ignores the current value, so this replaces any event already
                    // held with API_ERROR for the DEVICE operation.
                    ShowError(
                        type = DeleteDeviceViewModel.DeviceEventState.ShowError.ErrorType.API_ERROR,
                        operationType = DeleteDeviceViewModel.OperationType.DEVICE)
                }
            }
        }

    }
}
