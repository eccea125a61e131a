/*
 * Starts the device-state refresh after connecting. It runs only when the view state's
 * softwareVersionRetries is exactly 1. It then clears the error and reads the firmware revision.
 * If that read returns a value, it launches DeviceStateLauncher on the IO dispatcher in
 * viewModelScope.
 */
package com.gardatec.dortavio.viewmodel.ota

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice

internal class DeviceConnectStarter(private val viewModel: OtaViewModel, private val device: DSDevice) {

    suspend fun start() {
        // Any other count, such as 0 or 2, makes start a no-op.
        if (viewModel.mutableViewState.value.softwareVersionRetries != 1) return
        viewModel.mutableViewState.update { it.copy(error = null) }
        val firmwareVersion = viewModel.deviceInfoRepository.readFirmwareRevision(device)
        if (firmwareVersion != null) {
            // The launch is not awaited, so start returns before the refresh runs.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                DeviceStateLauncher(viewModel).run(this)
            }
        }
    }
}
