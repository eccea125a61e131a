/*
 * Collects each emitted vehicle list and folds it into the settings view state, re-resolving the
 * selected device by id through the vehicle list handler. The selected-device flow is written
 * before the view state. A wait-for-device job is started only when the selected device has just
 * become connected, and the previous wait job is cancelled before the new one is launched in the
 * given scope.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DeviceConnectionState

internal class CoroutineDeviceListCollected(
    private val viewModel: SettingViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<List<VehicleEntity?>?> {
    override suspend fun emit(value: List<VehicleEntity?>?) {
        val dashCameraList = value
        val dashCamera = viewModel.selectedDevice
        // Null when nothing is selected or no vehicle matches the id, and that null is then
        // written to both flows.
        val selectedDevice = dashCamera?.id?.let { id -> viewModel.vehicleListHandler.findById(id) }
        viewModel._selectedDevice.update { selectedDevice }
        var connectionStateChanged = false
        // The flag is set inside the update lambda, which update can rerun on contention, so the
        // value from the final run is used.
        viewModel.viewStateFlow.update { uiState ->
            connectionStateChanged = uiState.connectionState != selectedDevice?.dsDevice?.connectionState && selectedDevice?.dsDevice?.connectionState == DeviceConnectionState.CONNECTED
            // Loading stays enabled only when both devices exist and their aliases differ, e.g.
            // aliases A and B give disableLoading false.
            val wakeOnSelectedDevice = if (uiState.availableDevice != null && selectedDevice != null) {
                uiState.availableDevice.alias != selectedDevice.alias
            } else {
                false
            }
            uiState.copy(
                disableLoading = !wakeOnSelectedDevice,
                isRefreshing = false,
                deviceList = dashCameraList,
                lastUpdateTs = System.currentTimeMillis(),
                connectionState = selectedDevice?.dsDevice?.connectionState,
                selectedDevice = selectedDevice,
            )
        }

        if (connectionStateChanged) {
            viewModel.waitDeviceJob?.cancel()
            viewModel.waitDeviceJob = scope.launch {
                joinToDsDevice(selectedDevice)
            }
        }
    }
}
