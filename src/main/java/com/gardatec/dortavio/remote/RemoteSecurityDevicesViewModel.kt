/*
 * Keeps the remote security screen's camera list and its pending one-off event as state flows, and
 * turns form events into stream calls or device refreshes. The camera list is filled from two
 * sources: the vehicle list handler's flow, collected from init, and a fetch through the use case,
 * which writes the fetched vehicles back into the handler and into the state. Stream start results
 * are posted as events, which the UI reads from eventState and then clears with eventHandled.
 */
package com.gardatec.dortavio.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.kinesisvideo.repository.DeviceStreamRepository
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.remote.model.RemoteSecurityDevicesState
import com.gardatec.dortavio.remote.model.RemoteSecurityEvent
import com.gardatec.dortavio.remote.model.RemoteSecurityFormEvent
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DeviceType
import dortavio.core.common.base.FailureType
import app.model.UserDataResponse
import event.Failure
import event.IdleState
import event.Success

class RemoteSecurityDevicesViewModel @Inject constructor(
    private val deviceStreamRepository: DeviceStreamRepository,
    private val vehicleListHandler: VehicleListHandler,
    private val getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase
) : ViewModel() {

    private val _viewState = MutableStateFlow(RemoteSecurityDevicesState())
    /**
     * Holds at most one pending event, with null meaning none; a new event replaces one that has
     * not yet been handled.
     */
    private val _eventState: MutableStateFlow<RemoteSecurityEvent?> = MutableStateFlow(null)
    val viewState: StateFlow<RemoteSecurityDevicesState> = _viewState.asStateFlow()
    val eventState: StateFlow<RemoteSecurityEvent?> = _eventState.asStateFlow()

    /**
     * The collector is launched before the first refresh, so the handler's flow and the fetch can
     * both write the device list.
     */
    init {
        viewModelScope.launch {
            vehicleListHandler.vehiclesListFlow.collect {
                handleVehiclesList(it)
            }
        }

        refreshDevices()
    }

    /**
     * Flattens the dashcams of every vehicle and drops DETECTOR devices; for example, vehicles
     * with 2 and 1 cameras, one of them a detector, give 2 devices. The trigger gets the current
     * time so it changes on every call, even when the list is unchanged.
     */
    private fun handleVehiclesList(vehicles: List<Vehicle>) {
        _viewState.update {
            it.copy(
                devices = vehicles.flatMap { it.dashcams }.filter { it.deviceType != DeviceType.DETECTOR },
                swipeRefreshClearTrigger = System.currentTimeMillis()
            )
        }
    }

    fun eventHandled() {
        _eventState.update { null }
    }

    /**
     * Any other event type is ignored.
     */
    fun onEvent(event: RemoteSecurityFormEvent) {
        when (event) {
            is RemoteSecurityFormEvent.StreamStartEvent -> {
                startStream(event.device)
            }

            is RemoteSecurityFormEvent.StreamStopEvent -> {
                stopStream(event.device)
            }

            is RemoteSecurityFormEvent.StreamContinueEvent -> {
                continueStream(event.device)
            }

            is RemoteSecurityFormEvent.SwipeRefresh -> {
                refreshDevices()
            }

            else -> {}
        }
    }

    private fun startStream(device: DashCamera) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted before the repository call and is then replaced by the result
            // event.
            _eventState.update { RemoteSecurityEvent.Loading }
            // A device with no serial number is sent as an empty string.
            val startExtResult = deviceStreamRepository.startStreamExt(device.serialNo ?: "")
            if (startExtResult is Success) {
                _eventState.update {
                    RemoteSecurityEvent.StreamModelReceived(
                        device.serialNo ?: "",
                        startExtResult.data
                    )
                }
            } else if (startExtResult is Failure) {
                // An API failure reloads the devices and posts the generic start error; any other
                // failure posts that failure's message as text.
                if (startExtResult.error is FailureType.Api) {
                    refreshDevices()
                    _eventState.update {
                        RemoteSecurityEvent.StreamStartError
                    }
                } else {
                    _eventState.update {
                        RemoteSecurityEvent.TextError(startExtResult.error.message)
                    }
                }
            }
        }
    }

    private fun stopStream(device: DashCamera) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is discarded, so stopping posts no event and no error.
            deviceStreamRepository.stopStream(device.serialNo ?: "")
        }
    }

    /**
     * As with stop, the result is ignored and no event is posted.
     */
    private fun continueStream(device: DashCamera) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceStreamRepository.continueStream(device.serialNo ?: "")
        }
    }

    /**
     * Each call launches a new collection in viewModelScope, so repeated swipe refreshes run
     * separate fetches side by side.
     */
    private fun refreshDevices() {
        getAllVehiclesCamsUseCase.fetch()
            .onEach {
                when (it) {
                    is IdleState -> {}

                    is Success<*> -> {
                        // Update the UI with the list of vehicles
                        (it.data as UserDataResponse).data?.vehicles?.let {
                            // The data is cast to UserDataResponse; when data or vehicles is null,
                            // nothing is updated.
                            vehicleListHandler.setVehicleList(it)
                            handleVehiclesList(it)
                        }
                    }

                    is Failure -> {
                        // Keep the current cameras, refresh the timestamp and report the error
                        _viewState.update { state ->
                            state.copy(
                                swipeRefreshClearTrigger = System.currentTimeMillis()
                            )
                        }
                        // Unlike the start path, no Loading event is posted before this error.
                        _eventState.emit(RemoteSecurityEvent.TextError(it.error.message))
                    }
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

}
