/*
 * Reports a connected camera's firmware version to the backend and starts firmware update checks
 * for each device whose OTA version is read. registerConnectionCallback must run first: it
 * installs BondMarkerSettingsSyncAction on btManager, which then calls checkFirmwareVersion and
 * downloadFirmwareUpdates, in that order, for each device. Devices with available firmware are
 * held in fwAvailableDevices and reach collectors through fwAvailableDevicesFlow, which changes
 * only when publishFwAvailableDevices is called.
 */
package com.gardatec.dortavio.bluetooth.usecase

import app.model.DeviceWithFirmware
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory
import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import com.gardatec.dortavio.utility.download.FirmwareUpdateHandler
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.ApplicationScope
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.command.PropVersions.ProcessorType

class FirmwareCheckManager(
    private val btManager: BtManager,
    internal val vehicleListHandler: VehicleListHandler,
    private val devicesRepository: DevicesRepository,
    private val scope: ApplicationScope,
    private val apiServicesFactory: ApiRepositoryFactory
) {
    /**
     * Edits to this list reach collectors only once publishFwAvailableDevices copies it into
     * fwAvailableDevicesFlow.
     */
    internal val fwAvailableDevices = ArrayList<DeviceWithFirmware>()
    val fwAvailableDevicesFlow = MutableStateFlow<List<DeviceWithFirmware>>(emptyList())
    val fwCheckErrorDeviceFlow = MutableStateFlow<DSDevice?>(null)

    /**
     * Drops the head entry, or nothing if the list is empty, and republishes either way.
     */
    fun popFwAvailableDevice() {
        fwAvailableDevices.removeFirstOrNull()
        publishFwAvailableDevices()
    }

    fun registerConnectionCallback() {
        // Replaces whatever OTA version callback btManager held before.
        btManager.otaVersionCallback = BondMarkerSettingsSyncAction(this)
    }

    fun checkFirmwareVersion(dsDevice: DSDevice) {
        // Check PROP firmware version - only for cameras
        if (dsDevice.deviceType != DeviceType.DETECTOR) {
            // Detectors are skipped, and so is any device for which findDashcamByDevice finds no
            // dashcam.
            vehicleListHandler.findDashcamByDevice(dsDevice)?.let { dashCamera ->
                val versions = dsDevice.deviceInfo.firmwareVersions
                if (versions != null) {
                    // Prefer the master version, fall back to the main processor application
                    val masterVersion = if (ProcessorType.MASTER_VERSION in versions)
                        versions[ProcessorType.MASTER_VERSION]
                    else if (ProcessorType.MAIN_PROCESSOR_APPLICATION in versions)
                        versions[ProcessorType.MAIN_PROCESSOR_APPLICATION]
                    else null
                    // Nothing is sent when neither entry is present or the map lookup returns null.
                    // Version "1.2.3" is sent as "V1.2.3".
                    masterVersion?.let { version ->
                        scope.launch(Dispatchers.IO) {
                            // Runs on the IO dispatcher in the application scope, so this method
                            // returns before the send finishes. A non-numeric id such as "abc" is
                            // sent as 0.
                            devicesRepository.sendFWVersion(
                                dashCamera.id.toIntOrNull() ?: 0, "V" + version
                            )
                        }
                    }
                }
            }
        }
    }

    fun publishFwAvailableDevices() {
        fwAvailableDevicesFlow.update {
            // toList hands the flow a snapshot that later edits to the ArrayList cannot change,
            // and a StateFlow skips emission when the new list equals the old one.
            fwAvailableDevices.toList()
        }
    }

    companion object {
        /**
         * Lives in the companion and takes the manager as an argument, yet can still read its
         * private apiServicesFactory.
         */
        fun downloadFirmwareUpdates(
            manager: FirmwareCheckManager,
            device: DSDevice
        ) {
            // Detectors download directly, keyed by firmwareVersionsDetector. Other devices only
            // check for updates, keyed by firmwareVersions, and report through a listener.
            if (device.deviceType == DeviceType.DETECTOR) {
                FirmwareUpdateHandler.downloadUpdate(
                    apiServicesFactory = manager.apiServicesFactory,
                    noFirmware = device.deviceInfo.firmwareVersionsDetector,
                    firmwareAvailabilityListener = FirmwareDownloadObserver(manager, device),
                    btDevice = device
                )
            } else {
                FirmwareUpdateHandler.checkForUpdates(
                    apiServicesFactory = manager.apiServicesFactory,
                    currentVersions = device.deviceInfo.firmwareVersions as HashMap<ProcessorType, String>?,
                    firmwareAvailabilityListener = FirmwareDownloadListener(manager, device),
                    btDevice = device
                )
            }
        }
    }
}
