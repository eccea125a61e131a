/*
 * Holds the state for the device list screen, which starts as an empty list in DEVICE_LIST mode.
 * Creating the view model launches one collection in viewModelScope. That collection re-emits the
 * vehicle list whenever either the vehicles or btManager's devices change. Each emission goes to
 * DashCamListCollector, which receives this view model.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import dortavio.core.bt.BtManager
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry

@HiltViewModel
class DeviceListViewModel @Inject constructor(
    internal val vehicleListHandler: VehicleRegistry,
    internal val btManager: BtManager
) :ViewModel(){

    internal val mutableViewState: MutableStateFlow<GalleryChooseState> = MutableStateFlow(
         GalleryChooseState(emptyList(), GalleryChooseViewType.DEVICE_LIST)
    )

    val viewState : StateFlow<GalleryChooseState> = mutableViewState.asStateFlow()

    /**
     * combine emits nothing until both flows have produced a first value. The devices value is
     * dropped.
     */
    private suspend fun observeDashCamList(){
        // Device updates only trigger a re-evaluation of the vehicles' cameras
        vehicleListHandler.vehiclesListFlow.combine(btManager.devicesFlow) { vehicles, _ ->
            vehicles
        }.collect(DashCamListCollector(this))
    }

    init {
        viewModelScope.launch {
            observeDashCamList()
        }
    }


}
