package com.gardatec.dortavio.bluetooth.usecase

import app.model.DownloadableFirmware
import app.model.DeviceWithFirmware
import app.model.OTAVersion as OtaVersion
import com.gardatec.dortavio.utility.download.FirmwareReadyListener
import dortavio.core.bt.model.DSDevice

/**
 * Describes download listeners associated with the [FirmwareCheckManager].
 *
 * @see FirmwareCheckManager
 */
class FirmwareDownloadObserver(
    private val manager: FirmwareCheckManager,
    device: DSDevice
) :
    FirmwareReadyListener {

    private val device = device

    /**
     * Firmware download is complete and ready to be used.
     */
    override fun onReady() {
        // Intentional blank override
    }

    /**
     * Publishes the device that had an error while
     * checking for firmware updates.
     *
     * @param failedMsg Error message describing failed firmware download.
     */
    override fun onError(failedMsg: String) {
        // The new value does not depend on the old one, so this retry loop only overwrites. With
        // several failures, the last device to write wins.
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
        // The flag is set even when no vehicle matches the device. Only matched devices are added
        // to the list and published.
        device.hasFwUpdates = true
        val vehicle = manager.vehicleListHandler.getDashCameraByDsDevice(device)
        if (vehicle != null) {
            manager.fwAvailableDevices.add(DeviceWithFirmware(vehicle, otaVersion))
            manager.publishFwAvailableDevices()
        }
    }
}
