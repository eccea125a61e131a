/*
 * Publishes the vehicle list to the UI and turns firmware-update requests into one-shot events. On
 * init, the handler's vehicle flow is combined with the Bluetooth device flow, so an emission from
 * either republishes the latest list as a new ViewState. Events sit in a nullable state flow until
 * the UI calls eventHandled to clear them.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.viewmodel.account.AccountEventState
import com.gardatec.dortavio.viewmodel.account.AccountVehicleEvents
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import dortavio.core.bt.BtManager
import dortavio.core.common.data.CommonData

class AccountVehicleViewModel @Inject constructor(
    private val vehicleListHandler: VehicleListHandler,
    private val btManager: BtManager,
    private val commonData: CommonData
) : ViewModel() {

    data class ViewState(
        val vehicleList: List<Vehicle> = emptyList()
    )

    /**
     * One replayed value with DROP_OLDEST means tryEmit always succeeds and a new collector gets
     * only the latest list.
     */
    private val _viewState = MutableSharedFlow<ViewState>(1, 0, BufferOverflow.DROP_OLDEST)
    val viewState: SharedFlow<ViewState> = _viewState.asSharedFlow()

    /**
     * Null means no pending event; being a StateFlow, posting an event equal to the current one
     * emits nothing new.
     */
    private val _eventsState = MutableStateFlow<AccountEventState?>(null)
    val viewEvents: StateFlow<AccountEventState?> = _eventsState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                // Re-publish the vehicle list whenever the device state changes too
                vehicleListHandler.vehiclesListFlow.combine(btManager.devicesFlow) { vehicle, _ ->
                    vehicle
                }
                    .collect { vehicle ->
                        _viewState.tryEmit(ViewState(vehicleList = vehicle))
                    }
            }
        }
    }

    fun onEvent(event: AccountVehicleEvents) {
        viewModelScope.launch {
            when (event) {
                is AccountVehicleEvents.OnVehicleEdit -> {
                }

                is AccountVehicleEvents.OnFwUpdate -> {
                    // While Android Auto is running, a notice is shown instead of navigating to
                    // the camera's firmware updates.
                    if (commonData.isAndroidAutoRunning)
                        _eventsState.tryEmit(AccountEventState.ShowAAIsRunning)
                    else
                        _eventsState.tryEmit(AccountEventState.NavigateToFwUpdates(event.dashCamera))
                }
            }

        }
    }

    /**
     * Resetting to null stops a re-collecting screen from acting on the old event again and lets
     * an equal event be posted later.
     */
    fun eventHandled() {
        _eventsState.update { null }
    }

}
