/*
 * Takes the first device of each emitted list and forwards it to mainViewModel's firmware-update
 * flow. A detector whose serial number maps to the offered OTA version in otaPrefs is skipped.
 */
package com.gardatec.dortavio.viewmodel

import app.model.DeviceWithFirmware
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.bt.model.DeviceType

class DetectorSelectionCollector(private val mainViewModel: MainViewModel) :
    FlowCollector<List<DeviceWithFirmware>> {
    override suspend fun emit(value: List<DeviceWithFirmware>) {
        val selectedDevice = value.getOrNull(0)
        val otaVersion = selectedDevice?.otaVersion
        val dashCamera = selectedDevice?.dashCamera
        val serialNum = dashCamera?.dsDevice?.deviceInfo?.serialNumber

        // Detectors whose stored version for this serial number equals the offered one are not forwarded
        if (dashCamera != null && otaVersion != null && serialNum != null &&
            dashCamera.deviceType == DeviceType.DETECTOR
        ) {

            // A serial with no stored entry reads as null here.
            val installedVersion = mainViewModel.otaPrefs.getString(serialNum, null)
            if (installedVersion == otaVersion.toVersionString()) {
                return
            }
        }

        // Devices that are not detectors, or that lack a camera, serial or OTA version, always
        // reach this line; an empty list emits null.
        mainViewModel.mutableFwUpdateFlow.emit(selectedDevice)
    }
}
