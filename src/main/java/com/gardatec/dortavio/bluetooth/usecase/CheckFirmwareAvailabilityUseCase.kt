/*
 * Tracks which connected devices have firmware updates waiting. init() must run first: it
 * registers a callback on the Bluetooth manager so that each time a device's OTA version is read,
 * its firmware version is sent to the backend and an update check starts. Devices with a found
 * update are queued in a list, and snapshots of that list are published through the state flow
 * that invoke() returns. fwUpdateHandled() drops the oldest entry, and failed checks publish the
 * device on fwCheckErrorDeviceFlow.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.dortavio.model.DeviceWithFwVersion
import app.model.DownloadableFirmware
import app.model.OTAVersion
import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory
import com.gardatec.dortavio.utility.download.FirmwareCallback
import com.gardatec.dortavio.utility.download.FirmwareUpdateHandler
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.callback.OTAVersionCallback
import dortavio.core.bt.model.command.PropVersions.ProcessorType
import dortavio.core.common.ApplicationScope

class CheckFirmwareAvailabilityUseCase @Inject constructor(
    private val btManager: BtManager,
    private val vehicleListHandler: VehicleListHandler,
    private val devicesRepository: DevicesRepository,
    private val scope: ApplicationScope,
    private val apiServicesFactory: ApiRepositoryFactory
) {

    /**
     * Mutable backing queue in discovery order; it is never exposed directly, so each change must
     * be followed by update() to reach collectors.
     */
    private val fwAvailableDevices = arrayListOf<DeviceWithFwVersion>()
    private val fwAvailableDevicesFlow = MutableStateFlow<List<DeviceWithFwVersion>>(emptyList())

    val fwCheckErrorDeviceFlow = MutableStateFlow<DSDevice?>(null)

    fun init() {
        btManager.otaVersionCallback = (object : OTAVersionCallback {
            override fun onOTAVersionRead(dsDevice: DSDevice) {
                sendFwToBE(dsDevice)
                checkForAvailability(dsDevice)
            }
        })
    }

    operator fun invoke(): MutableStateFlow<List<DeviceWithFwVersion>> = fwAvailableDevicesFlow

    fun fwUpdateHandled() {
        // Removes the head of the queue, so updates are handled in the order they were found; on
        // an empty list this does nothing.
        fwAvailableDevices.removeFirstOrNull()
        update()
    }

    private fun update() {
        // Publishes a copy, so later mutations of the backing list never alter a value the flow
        // has already emitted.
        fwAvailableDevicesFlow.update { fwAvailableDevices.toList() }
    }

    fun sendFwToBE(dsDevice: DSDevice) {
        val dashCamera = vehicleListHandler.getDashCameraByDsDevice(dsDevice)
        dashCamera ?: return
        val fwVersions = dsDevice.deviceInfo.firmwareVersions
        fwVersions?.let {
            // MASTER_VERSION wins over MAIN_PROCESSOR_APPLICATION; with neither key present the
            // empty string is used and just "V" is sent, while a key mapped to null skips the
            // send.
            val fwVersion = if (fwVersions.containsKey(ProcessorType.MASTER_VERSION)) {
                fwVersions[ProcessorType.MASTER_VERSION]
            } else if (fwVersions.containsKey(ProcessorType.MAIN_PROCESSOR_APPLICATION)) {
                fwVersions[ProcessorType.MAIN_PROCESSOR_APPLICATION]
            } else {
                ""
            }
            if (fwVersion != null) {
                // The send runs on the IO dispatcher in the application scope; a camera id that is
                // not an integer is sent as 0, and the version gets a V prefix, e.g. 1.2.3 becomes
                // V1.2.3.
                scope.launch(Dispatchers.IO) {
                    devicesRepository.sendFWVersion(
                        dashCamera.id.toIntOrNull() ?: 0, "V${fwVersion}"
                    )
                }
            }
        }
    }

    private fun checkForAvailability(device: DSDevice) {
        FirmwareUpdateHandler.checkForUpdates(
            apiServicesFactory,
            @Suppress("UNCHECKED_CAST")
            (device.deviceInfo.firmwareVersions as HashMap<ProcessorType, String>?),
            object : FirmwareCallback {
                override fun onFirmwareFound(
                    downloadableFirmwareList: ArrayList<DownloadableFirmware>,
                    otaVersion: OTAVersion
                ) {
                    // The flag is set before the lookups below, so it stays true even when no dash
                    // camera or OTA version lets the device be queued.
                    device.hasFwUpdates = true
                    val selectedDevice =
                        vehicleListHandler.getDashCameraByDsDevice(device)
                    selectedDevice ?: return
                    otaVersion ?: return

                    fwAvailableDevices.add(
                        DeviceWithFwVersion(selectedDevice, otaVersion)
                    )
                    update()
                }

                override fun onNoFirmware() {
                    device.hasFwUpdates = false
                }

                override fun onError(failedMsg: String) {
                    fwCheckErrorDeviceFlow.update { device }
                }
            },
            device
        )
    }
}
