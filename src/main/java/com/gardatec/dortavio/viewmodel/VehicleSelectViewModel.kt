/*
 * Moves the dash camera received through navigation arguments from one vehicle to a chosen target
 * vehicle, and loads the vehicle list. The source vehicle and lists live in viewState, which
 * helper classes in this module update through the internal mutable flows. One-shot results go to
 * eventState until eventHandled clears them. Both network flows run on the IO dispatcher in
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.utility.api.use_case.DeviceTransferUseCase
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardatec.dortavio.model.DashCamera
import event.Failure
import event.Success

@HiltViewModel
class VehicleSelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val vehicleListHandler: VehicleRegistry,
    private val deviceTransferUseCase: DeviceTransferUseCase,
    private val getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase
) : ViewModel() {

    /**
     * Null when the navigation arguments carry no camera under this key.
     */
    internal val dashCamera: DashCamera? =
        savedStateHandle.get<DashCamera>("key_dash_camera")
    internal val _viewState = MutableStateFlow<DeviceTransferState>(
        DeviceTransferState(null, null, emptyList(), emptyList())
    )
    val viewState = _viewState.asStateFlow()

    internal val _eventState = MutableStateFlow<ConnectionState?>(null)
    val eventState = _eventState.asStateFlow()

    init {
        viewModelScope.launch { collectVehicleFilter() }
    }

    fun transferToVehicle(vehicle: Vehicle) {
        // Without a source vehicle in state, there is nothing to transfer from.
        val vehicleFrom = _viewState.value.vehicleFrom ?: return
        deviceTransferUseCase.transferDevicesFlow(
            vehicleFrom.vehicle_id,
            vehicle.vehicle_id,
            listOf(dashCamera?.id?.toIntOrNull() ?: return)
        )
            .onEach { DeviceTransferCollector(this, vehicle).emit(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun eventHandled() {
        _eventState.update { null }
    }

    internal fun loadVehicles(event: String) {
        getAllVehiclesCamsUseCase.fetch()
            .map { result ->
                when (result) {
                    is Failure -> ProfileEvents.ErrorEvent(result.error)
                    is Success<*> -> ProfileEvents.CloseEvent(result.data)
                    else -> ProfileEvents.LoadedEvent
                }
            }
            .onEach { VehicleSelectionUpdater(this, event).update(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
