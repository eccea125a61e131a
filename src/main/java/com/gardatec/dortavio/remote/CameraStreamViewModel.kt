/*
 * Keeps the camera screen's device list and its one-shot screen events. Vehicles are fetched on
 * creation, after SuccessResult or FailureResult events, and when a stream start fails with an
 * ApiError. Each successful fetch stores the vehicles in vehicleListHandler and publishes their
 * non-detector dashcams to viewState. onEvent turns start, stop and continue requests into
 * repository work on the IO dispatcher. Only a stream start, and a failed fetch, report back
 * through eventState, which holds one event until eventHandled resets it to null.
 */
package com.gardatec.dortavio.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.amazonaws.kinesisvideo.model.DeviceStreamStartExtendedModel
import com.amazonaws.kinesisvideo.repository.DeviceStreamRepository
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import app.model.UserDataResponse
import app.remote.event.ErrorState
import app.remote.event.FailureResult
import app.remote.event.LoadingState
import app.remote.event.RemoteSecurityDevicesState
import app.remote.event.ScreenState
import app.remote.event.StateResult
import app.remote.event.StreamContinueEvent
import app.remote.event.StreamModelReceived
import app.remote.event.StreamStartEvent
import app.remote.event.StreamStopEvent
import app.remote.event.SuccessResult
import app.remote.event.TextError
import event.Failure
import event.IdleState
import event.Success

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import dortavio.core.bt.model.DeviceType
import dortavio.core.common.base.ApiError

@HiltViewModel
class CameraStreamViewModel @Inject constructor(
    internal val deviceStreamRepository: DeviceStreamRepository,
    internal val vehicleListHandler: VehicleListHandler,
    private val getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase,
) : ViewModel() {

    /**
     * The state starts with no devices. Each update stamps a new time, so the new state never
     * equals the old one and collectors receive it even when the device list is unchanged.
     */
    private val _viewState: MutableStateFlow<RemoteSecurityDevicesState> =
        MutableStateFlow(
            RemoteSecurityDevicesState(
                listOf(),
                System.currentTimeMillis()
            )
        )
    /**
     * Null means no event is waiting for the UI.
     */
    private val _eventState: MutableStateFlow<ScreenState?> = MutableStateFlow(null)

    val viewState: StateFlow<RemoteSecurityDevicesState> = _viewState.asStateFlow()
    val eventState: StateFlow<ScreenState?> = _eventState.asStateFlow()

    init {
        fetchVehicles()
    }

    fun eventHandled() {
        _eventState.update { null }
    }

    fun onEvent(event: StateResult) {
        when (event) {
            is StreamStartEvent -> {
                val device = event.device
                viewModelScope.launch(Dispatchers.IO) {
                    // LoadingState is set before the repository call, so the UI shows progress
                    // until this same coroutine replaces it with a result or an error.
                    _eventState.update { LoadingState.INSTANCE }
                    when (val result = deviceStreamRepository.startStreamExt(device.serialNo ?: "")) {
                        is Success<*> -> {
                            _eventState.update {
                                // The success payload is cast to DeviceStreamStartExtendedModel
                                // and paired with the serial number that was used for the request.
                                StreamModelReceived(device.serialNo ?: "", result.data as DeviceStreamStartExtendedModel) }
                        }
                        is Failure -> {
                            if (result.error is ApiError) {
                                // Reload the device list before reporting the error state
                                fetchVehicles()
                                // fetchVehicles only launches a collection and returns at once, so
                                // ErrorState is set before the reload has finished.
                                _eventState.update { ErrorState.INSTANCE }
                            } else {
                                _eventState.update {
                                    TextError(
                                        result.error.message
                                    )
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }

            is StreamStopEvent -> {
                val device = event.device
                viewModelScope.launch(Dispatchers.IO) {
                    // The stop result is not checked, and no event is emitted.
                    deviceStreamRepository.stopStream(device.serialNo ?: "")
                }
            }

            is StreamContinueEvent -> {
                val device = event.device
                viewModelScope.launch(Dispatchers.IO) {
                    // The work is handed to StreamContinuer, which receives this view model and
                    // can reach its internal repository and handler.
                    StreamContinuer(this@CameraStreamViewModel, device).continueStream()
                }
            }

            is SuccessResult, is FailureResult -> {
                fetchVehicles()
            }
        }
    }

    // Shows every dashcam of the given vehicles except detectors
    private fun updateDevices(vehicles: List<Vehicle>) {
        // For example, vehicles with dashcams [A, B] and [C], where C is a DETECTOR, give devices
        // [A, B].
        _viewState.update {
            it.copy(
                devices = vehicles.flatMap { vehicle ->
                    vehicle.dashcams
                }.filter { device ->
                    device.deviceType != DeviceType.DETECTOR
                },
                swipeRefreshClearTrigger = System.currentTimeMillis()
            )
        }
    }

    private fun fetchVehicles() {
        // Every call starts a separate collection in viewModelScope, which lasts until the view
        // model is cleared.
        getAllVehiclesCamsUseCase.fetch().onEach {
            when (it) {
                is IdleState -> {}

                is Failure -> {
                    // The list is kept as it is, but the new timestamp still gives collectors a
                    // new state.
                    _viewState.update { it.copy(swipeRefreshClearTrigger = System.currentTimeMillis()) }
                    _eventState.emit(TextError(it.error.message))
                }

                is Success<*> -> {
                    // If the data or its vehicle list is null, both vehicleListHandler and
                    // viewState stay unchanged.
                    val vehicles = (it.data as UserDataResponse).data?.vehicles
                    if (vehicles != null) {
                        vehicleListHandler.setVehicles(vehicles)
                        updateDevices(vehicles)
                    }
                }
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }
}
