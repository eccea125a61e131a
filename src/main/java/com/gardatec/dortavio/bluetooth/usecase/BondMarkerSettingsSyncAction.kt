package com.gardatec.dortavio.bluetooth.usecase

import bluetooth.session.BluetoothScanListener
import dortavio.core.bt.model.DSDevice

class BondMarkerSettingsSyncAction(
    private val manager: FirmwareCheckManager
) : BluetoothScanListener {
    /**
     * Runs for every scanned device. It first reports the processor version, then starts an update
     * download or check that depends on the device type.
     */
    override fun onDeviceScanned(dsDevice: DSDevice) {
        // Check firmware version
        manager.checkFirmwareVersion(dsDevice)

        // Check firmware updates
        FirmwareCheckManager.downloadFirmwareUpdates(manager, dsDevice)
    }
}
