/*
 * Shows a dash camera's name, firmware version and serial number as a state flow. At construction
 * it reads a DashCamera from saved state and looks up its DSDevice by id through
 * vehicleListHandler. An IO coroutine then fetches the firmware version and writes all three
 * fields in one update. If no camera or device is found, the state keeps its empty defaults.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.utility.device.DeviceInfoRepository
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.usecase.GetFwVersionUseCase

class AboutDeviceViewModel @Inject constructor(
    private val vehicleListHandler: VehicleListHandler,
    savedStateHandle: SavedStateHandle,
    private val getFwVersionUseCase: GetFwVersionUseCase,
    private val deviceInfoRepository: DeviceInfoRepository,
) : ViewModel() {

    /**
     * Fields start empty, so the screen can render before the IO lookup finishes.
     */
    data class ViewState(
        val deviceName: String = "",
        val firmwareVersion: String = "",
        val serialNumber: String = "",
        val softwareVersionRetries: Int = SOFTWARE_VERSION_RETRIES
    )

    // Default number of software version retries in the view state
    companion object {
        private const val SOFTWARE_VERSION_RETRIES = 1
    }

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()
    private val device =
        savedStateHandle.get<DashCamera>("key_dash_camera")
    /**
     * This is resolved once. A missing saved camera or an unknown id leaves it null, and init then
     * does nothing.
     */
    private val dsDevice: DSDevice? = device?.let {
        vehicleListHandler.getDashCameraById(it.id)
    }?.dsDevice

    init {

        viewModelScope.launch(Dispatchers.IO) {
            dsDevice?.let {
                val version = getFwVersionUseCase(it)

                // A null deviceName falls back to manufacture and modelNumber joined by a space,
                // so "A" and "B" give "A B". A null version shows as "V -".
                _viewState.update { state ->
                    state.copy(
                        deviceName = dsDevice.deviceName
                            ?: (dsDevice.deviceInfo.manufacture + " " + dsDevice.deviceInfo.modelNumber),
                        firmwareVersion = "V ${version ?: "-"}",
                        serialNumber = device?.serialNo ?: "",
                    )
                }


            }
        }

    }

}
