/*
 * Chooses which dashcams the gallery offers by merging the vehicle list with Bluetooth device
 * updates. The view state is rebuilt from the vehicles whenever either flow emits. Cameras are
 * gathered across all vehicles and detectors are dropped. Only cameras whose device reports
 * CONNECTED are shown, sorted by position. The view type tells the UI whether to show the list or
 * explain why it is empty.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType

class GalleryChooseDeviceViewModel @Inject constructor(
    private val vehicleListHandler: VehicleListHandler,
    private val btManager: BtManager,
) : ViewModel() {

    /**
     * Stays an empty DEVICE_LIST until both combined flows have emitted at least once.
     */
    private val _viewState = MutableStateFlow(
        GalleryChooseState(
            dashCameras = emptyList(),
            viewType = GalleryChooseViewType.DEVICE_LIST,
        )
    )
    val viewState = _viewState.asStateFlow()

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            // Device updates only trigger a re-evaluation of the vehicles' cameras
            vehicleListHandler.vehiclesListFlow.combine(btManager.devicesFlow) { vehicles, _ ->
                vehicles
            }
                .collect { vehicles ->
                    val allDashcams = vehicles.flatMap { vehicle ->
                        vehicle.dashcams
                    }
                    val compatibleDashcams = allDashcams.filter { dashCam ->
                        dashCam.deviceType != DeviceType.DETECTOR
                    }
                    // A camera with no dsDevice counts as not connected, since null never equals
                    // CONNECTED.
                    val connectedDashCamList = compatibleDashcams.filter { it.dsDevice?.connectionState == DeviceConnectionState.CONNECTED }
                    _viewState.update {
                        it.copy(
                            dashCameras = connectedDashCamList.sortedBy { dashCam -> dashCam.position },
                            viewType = when {
                                compatibleDashcams.isEmpty() -> GalleryChooseViewType.NO_COMPATIBLE_CAMERAS
                                connectedDashCamList.isEmpty() -> GalleryChooseViewType.NO_CONNECTED_CAMERAS
                                else -> GalleryChooseViewType.DEVICE_LIST
                            }
                        )
                    }
                }
        }
    }
}
