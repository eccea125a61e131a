/*
 * Collects devices seen during a scan window and returns those managed by BtManager that were seen
 * and are neither connected nor connecting. Call start before stopAndGetResult; in between, the
 * BtManager callback fills a map keyed by Bluetooth address, so a device seen again keeps only its
 * latest result.
 */
package dortavio.core.bt.usecase

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.scan.DSScanResult

class GetDevicesForOnboardingUseCase @Inject constructor(private val btManager: BtManager) {

    private val devices = ConcurrentHashMap<String, DSScanResult>()

    fun start() {
        devices.clear()
        btManager.onDeviceFoundCallback = {
            devices[it.scanResult.device.address] = it
        }
    }

    fun stopAndGetResult(): List<DSDevice> {
        // Detaching the callback first stops new sightings from changing the map while it is read.
        btManager.onDeviceFoundCallback = null
        val scannedDevices = devices.values.map { it.dsDevice }
        val availableDevices = ArrayList<DSDevice>()
        btManager.availableDevices.values.forEach { dsDevice ->
            val scannedDevice = scannedDevices.firstOrNull {
                it.device.address == dsDevice.device.address
            }
            if (scannedDevice != null) {
                // The type is copied even onto devices that are then left out for being connected.
                dsDevice.deviceType = scannedDevice.deviceType
            }
            if (scannedDevice != null && dsDevice.connectionState != DeviceConnectionState.CONNECTED
                && dsDevice.connectionState != DeviceConnectionState.CONNECTING) {
                availableDevices.add(dsDevice)
            }
        }

        return availableDevices
    }

}
