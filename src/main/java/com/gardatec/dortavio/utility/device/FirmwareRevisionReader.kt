/*
 * Reads the device's software revision characteristic over Bluetooth and returns its value on a
 * successful read, or null for any other read outcome.
 */
package com.gardatec.dortavio.utility.device

import bluetooth.session.BtReadSuccess
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.values.BtUuid

class FirmwareRevisionReader : DeviceCallback {

    override suspend fun readFirmwareRevision(device: DSDevice): String? {
        val fwRevision = BtUuid.UUID_CHARACTERISTIC_DEVICE_SOFTWARE_REVISION
        val response = device.readValue(fwRevision)
        return when (response) {
            is BtReadSuccess -> {
                response.value
            }

            else -> null
        }
    }

}
