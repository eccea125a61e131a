/*
 * Refreshes the OTA screen's state from the current device. With no device it calls handleOtaStep.
 * Otherwise it resolves the firmware version, stores it when the device has no firmware versions,
 * publishes a device name, and fetches software versions if the version is empty. It then writes
 * the device and version into the view state. If checking is needed, it either navigates home or
 * checks firmware versions.
 */
package com.gardatec.dortavio.viewmodel.ota

import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.command.PropVersions

internal class DeviceStateRefresher(private val viewModel: OtaViewModel) {

    suspend fun refresh() {
        val device = viewModel.dsDevice
        // With a null device this stays null and is stored as deviceFwVersion below.
        var fwVersion: String? = device?.deviceInfo?.versionName
        if (device == null) {
            viewModel.handleOtaStep()
        } else {
            fwVersion = viewModel.fwVersionUseCase.resolveDeviceVersion(device)
            val firmwareVersions = device.deviceInfo.firmwareVersions
            if (firmwareVersions == null) {
                val deviceInfo = device.deviceInfo
                deviceInfo.setFirmwareVersion(PropVersions.ProcessorType.fromValue(1), fwVersion)
                device.versionCallback?.sendDeviceInfo()
            }
            // Falls back to manufacture and modelNumber joined by a space, so "M" and "X1" give "M
            // X1".
            val deviceName = device.deviceName ?:
                    "${device.deviceInfo.manufacture} ${device.deviceInfo.modelNumber}"
            viewModel.mutableViewState.update {
                it.copy(deviceName = deviceName)
            }

            if (fwVersion.isNullOrEmpty()) {
                viewModel.fetchSoftwareVersions()
            }
        }
        viewModel.mutableViewState.update {
            // availableFwVersion is reset to null on every refresh, whichever branch ran.
            it.copy(device = viewModel.dashCamera, availableFwVersion = null, deviceFwVersion = fwVersion)
        }
        if (viewModel.mutableViewState.value.needsToStartChecking) {
            // Navigating home takes precedence, and firmware checking runs only when
            // shouldNavigateHome is false.
            if (viewModel.commonData.shouldNavigateHome()) {
                viewModel.mutableGeneralViewEffect.update { NavigateHome }
            } else {
                viewModel.checkFirmwareVersions()
            }
        }
    }
}
