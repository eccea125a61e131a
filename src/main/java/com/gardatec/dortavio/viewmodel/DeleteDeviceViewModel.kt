/*
 * Deletes either one dash camera or one vehicle, chosen from the saved state the screen opened
 * with, and reports the outcome through a view-state flow and an events flow. deleteSelected
 * collects the matching use-case flow. On success it reloads all vehicles and cameras through
 * observeVehiclesAndCameras, which passes the results and the camera's Bluetooth device to
 * DeleteDeviceLambda. unpairDevice disconnects and unpairs a device, then waits a bounded time for
 * it to report DISCONNECTED. Every flow runs on Dispatchers.IO inside viewModelScope, so all of
 * them stop when the view model is cleared.
 */
package com.gardatec.dortavio.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.utility.api.use_case.DeviceUseCase
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.gardatec.dortavio.utility.api.use_case.VehicleLookupUseCase
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import com.gardatec.dortavio.model.DashCamera
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import dortavio.core.common.utils.PhoneInfoHolder
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.ConnectionAttemptState
import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.EventParams
import com.dortavio.customLogging.domain.model.EventType
import event.Failure
import event.IdleState
import event.Success
import state.CloseEvent
import state.ErrorEvent
import state.LoadedEvent
import dortavio.core.bt.model.DSDevice

@HiltViewModel
class DeleteDeviceViewModel @Inject constructor(
    private val getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase,
    private val deleteDeviceUseCase: DeviceUseCase,
    private val deleteVehicleUseCase: VehicleLookupUseCase,
    internal val vehicleListHandler: VehicleRegistry,
    internal val customLoggingRepository: CustomLoggingRepository,
    internal val phoneInfoHolder: PhoneInfoHolder,
    savedStateHandle: SavedStateHandle,
    private val btManager: BtManager
) : ViewModel() {

    /**
     * Holds the screen texts for each mode. deleteSelected tags its error and finish events with
     * the constant of the mode that is running.
     */
    enum class OperationType(
        @StringRes val title: Int,
        @StringRes val deleteSuccessRes: Int,
        @StringRes val deleteFailedRes: Int,
        @StringRes val cannotBeUndoneRes: Int,
        @StringRes val buttonRes: Int,
    ) {
        DEVICE(
            title = R.string.devices_delete_device_title,
            deleteSuccessRes = R.string.devices_device_delete_success_title,
            deleteFailedRes = R.string.failed_to_delete_device,
            cannotBeUndoneRes = R.string.devices_delete_device_desc,
            buttonRes = R.string.devices_delete_device_title
        ),
        VEHICLE(
            title = R.string.devices_delete_vehicle_title,
            deleteSuccessRes = R.string.devices_vehicle_delete_success_title,
            deleteFailedRes = R.string.failed_to_delete_vehicle,
            cannotBeUndoneRes = R.string.devices_delete_vehicle_desc,
            buttonRes = R.string.devices_delete_vehicle_title
        )
    }

    /**
     * Events for the screen: ShowErrorEvent carries a ShowError.ErrorType, an API error with the
     * operation's own message or a network error.
     */
    interface DeviceEventState {
        interface ShowError {
            enum class ErrorType { API_ERROR, NETWORK }
        }
    }

    /**
     * Starts in DEVICE mode with nothing loaded; init replaces this state at once with values from
     * the saved state.
     */
    private val _viewState = MutableStateFlow(
        DeleteDeviceViewState(
            isLoading = false,
            device = null,
            vehicle = null,
            operationType = OperationType.DEVICE
        )
    )
    /**
     * Unlike viewState, this exposes the mutable flow itself, so other code in the same module can
     * write the screen state.
     */
    internal val viewStateFlow get() = _viewState

    /**
     * Holds only the latest event, and null means none. Each update replaces the previous event,
     * so a second event posted quickly can hide the first from a collector that has not run yet.
     */
    private val _eventsState = MutableStateFlow<ViewModelStabilityMarker?>(null)
    internal val eventsStateFlow get() = _eventsState

    val viewState = _viewState.asStateFlow()
    val viewEvents = _eventsState.asStateFlow()

    init {
        // Either key may be absent, which gives null.
        val camera = savedStateHandle.get<DashCamera>("key_dash_camera")
        val vehicle = savedStateHandle.get<Vehicle?>("VEHICLE_DATA")
        // The mode depends only on whether the camera key is present. With it, the mode is DEVICE
        // even if a vehicle was also passed. Without it, the mode is VEHICLE, and device stays
        // null.
        val operationType = if (savedStateHandle.contains("key_dash_camera")) {
            OperationType.DEVICE
        } else {
            OperationType.VEHICLE
        }

        _viewState.update {
            DeleteDeviceViewState(
                isLoading = false,
                device = camera,
                vehicle = vehicle,
                operationType = operationType
            )
        }
    }

    /**
     * Nothing happens when the selected camera is null, or the vehicle or its reg_no is null. Each
     * call launches a new collection of the use-case flow, so calling twice runs the delete flow
     * twice.
     */
    fun deleteSelected() {
        when (_viewState.value.operationType) {
            OperationType.DEVICE -> {
                _viewState.value.device?.let { camera ->
                    deleteDeviceUseCase.deviceDetailFlow(camera.id)
                        .onEach { result ->
                            when (result) {
                                is Failure -> {
                                    // A failure only posts an error event, and the view state and
                                    // the vehicle registry stay as they were.
                                    _eventsState.update { ShowErrorEvent(DeviceEventState.ShowError.ErrorType.API_ERROR, OperationType.DEVICE) }
                                }

                                IdleState -> {
                                    // Loading state is not handled
                                }

                                is Success<*> -> {
                                    val deletedCameraId = camera.id
                                    // The reload must start before the camera is removed from the
                                    // registry. observeVehiclesAndCameras reads the camera's
                                    // dsDevice from the registry synchronously during this call,
                                    // so it still finds it; swapping the two steps would leave
                                    // nothing to unpair.
                                    observeVehiclesAndCameras(
                                        OperationType.DEVICE
                                    )
                                    // Removes the camera only when the registry still holds it.
                                    if (vehicleListHandler.findDashcamById(deletedCameraId) != null) {
                                        vehicleListHandler.removeDashCamById(deletedCameraId)
                                    }
                                    // The firmware version falls back to an empty string when the
                                    // camera has no dsDevice.
                                    customLoggingRepository.insertNewEvent(
                                        CustomLogEvent.DeviceDeletedEvent(
                                            EventType.DeviceDeleted,
                                            EventParams.SettingsParams(camera.displayName, phoneInfoHolder.phoneModel, camera.dsDevice?.getFirmwareVersion() ?: "", phoneInfoHolder.phoneOSVersion)
                                        )
                                    )
                                    // The finish event is posted right after the reload is
                                    // launched, not after the reload completes, because launchIn
                                    // does not suspend.
                                    _eventsState.update { FinishedDeletingDevice(OperationType.DEVICE) }
                                }
                            }
                        }
                        .flowOn(Dispatchers.IO)
                        .launchIn(viewModelScope)
                }
            }

            OperationType.VEHICLE -> {
                // Vehicles are deleted by registration number, so a vehicle without reg_no cannot
                // be deleted here.
                _viewState.value.vehicle?.reg_no?.let { regNo ->
                    deleteVehicleUseCase.vehicleByRegNoFlow(regNo)
                        .onEach { result ->
                            when (result) {
                                is Failure -> {
                                    _eventsState.update { ShowErrorEvent(DeviceEventState.ShowError.ErrorType.API_ERROR, OperationType.VEHICLE) }
                                }

                                IdleState -> {
                                    // Loading state is not handled
                                }

                                is Success<*> -> {
                                    // Unlike the device branch, this one removes no registry entry
                                    // and inserts no log event.
                                    observeVehiclesAndCameras(
                                        OperationType.VEHICLE
                                    )
                                    _eventsState.update { FinishedDeletingDevice(OperationType.VEHICLE) }
                                }
                            }
                        }
                        .flowOn(Dispatchers.IO)
                        .launchIn(viewModelScope)
                }

            }
        }
    }

    /**
     * Reloads vehicles and cameras into [DeleteDeviceLambda]: on success it hands them to the vehicle
     * list, unpairs the deleted camera's Bluetooth device, then posts ShowSuccessAndGoBack.
     */
    internal fun observeVehiclesAndCameras(operationType: OperationType) {
        // This is a DSDevice despite the name. It is null in VEHICLE mode or when the
        // registry has no such camera, and then unpairing is skipped.
        val deviceId = _viewState.value.device?.let {
            vehicleListHandler.findDashcamById(it.id)?.dsDevice
        }
        // Each result becomes one event: a Failure becomes an ErrorEvent with its error, a Success
        // becomes a CloseEvent with its data, and any other value, such as IdleState, becomes a
        // LoadedEvent.
        getAllVehiclesCamsUseCase.fetch()
            .map { result ->
                when (result) {
                    is Failure -> ErrorEvent(result.error)
                    is Success<*> -> CloseEvent(result.data)
                    else -> LoadedEvent
                }
            }
            .onEach(DeleteDeviceLambda(this, deviceId, operationType))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Does nothing for null. Otherwise it disconnects first, then unpairs the underlying device
     * through btManager, then waits for the disconnect. On timeout, withTimeoutOrNull returns null
     * and the function simply returns, with no error.
     */
    internal suspend fun unpairDevice(device: DSDevice?) {
        device?.let {
            it.disconnect()
            btManager.unpairDevice(device.device)
            // The limit is 10000 ms, which is ten seconds.
            withTimeoutOrNull((10000).toLong()) {
                // Stop waiting once the device has disconnected
                device.connectionAttemptState.takeWhile { state -> state != ConnectionAttemptState.DISCONNECTED }.collect {
                    when (it) {
                        ConnectionAttemptState.FAILED_TO_CONNECT -> {

                        }

                        ConnectionAttemptState.FAILED_TO_CONNECT_GATT -> {

                        }

                        ConnectionAttemptState.CONNECTED -> {

                        }

                        ConnectionAttemptState.DISCONNECTED -> {
                            cancel()
                        }

                        ConnectionAttemptState.READY -> {

                        }

                        ConnectionAttemptState.RECONNECTING -> {

                        }

                        ConnectionAttemptState.DISCONNECTING -> {

                        }

                        ConnectionAttemptState.CONNECTING -> {

                        }

                        ConnectionAttemptState.BONDED -> {

                        }
                    }
                }
            }
        }
    }
}
