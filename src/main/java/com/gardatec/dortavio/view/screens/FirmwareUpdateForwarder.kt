/*
 * Passes each emitted device-with-firmware value straight to the main activity's firmware update
 * listener, unchanged.
 */
package com.gardatec.dortavio.view.screens

import app.model.DeviceWithFirmware
import kotlinx.coroutines.flow.FlowCollector

class FirmwareUpdateForwarder(
    private val activity: MainActivity
) : FlowCollector<DeviceWithFirmware> {
    override suspend fun emit(value: DeviceWithFirmware) {
        activity.fwUpdateListener(value)
    }
}
