package com.gardatec.dortavio.bluetooth.usecase

import app.model.DownloadableFirmware
import app.model.DeviceWithFirmware
import app.model.OTAVersion as OtaVersion
import com.gardatec.dortavio.utility.download.FirmwareCallback
import dortavio.core.bt.model.DSDevice

/**
 * Describes download listeners associated with the [FirmwareCheckManager].
 *
 * @see FirmwareCheckManager
 */
class FirmwareDownloadListener(
    private val manager: FirmwareCheckManager,
    device: DSDevice

) :
    FirmwareCallback {

    private val device = device

    /**
     * Publishes the device that had an error while
     * checking for firmware updates.
     *
     * @param failedMsg Error message describing failed firmware download.
     */
    override fun onError(failedMsg: String) {
        // The stored device does not depend on the current value, so the loop just replaces it.
        // When several devices fail, the last one written is kept.
        while (true) {
            val curSet = manager.fwCheckErrorDeviceFlow.value
            val newSet = device
            if (manager.fwCheckErrorDeviceFlow.compareAndSet(curSet, newSet)) {
                break
            }
        }
    }


    /**
     * Marks the device as having no firmware to be downloaded from the server.
     */
    override fun onNoFirmware() {
        device.hasFwUpdates = false
    }

    /**
     * Marks the device as having new firmware on the server and publishes it.
     */
    override fun onFirmwareFound(
        downloadableFirmwareList: ArrayList<DownloadableFirmware>,
        otaVersion: OtaVersion
    ) {
        // The device is flagged even without a matching vehicle. Only matched devices join the
        // available list and trigger a publish.
        device.hasFwUpdates = true
        val vehicle = manager.vehicleListHandler.getDashCameraByDsDevice(device)
        if (vehicle != null) {
            manager.fwAvailableDevices.add(DeviceWithFirmware(vehicle, otaVersion, downloadableFirmwareList))
            manager.publishFwAvailableDevices()
        }
    }
}
