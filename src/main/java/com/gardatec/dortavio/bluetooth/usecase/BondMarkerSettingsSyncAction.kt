package com.gardatec.dortavio.bluetooth.usecase

import dortavio.core.bt.model.callback.OTAVersionCallback
import dortavio.core.bt.model.DSDevice

class BondMarkerSettingsSyncAction(
    private val manager: FirmwareCheckManager
) : OTAVersionCallback {
    /**
     * Runs for every device whose OTA version was read. It first reports the processor version, then starts an update
     * download or check that depends on the device type.
     */
    override fun onOTAVersionRead(dsDevice: DSDevice) {
        // Check firmware version
        manager.checkFirmwareVersion(dsDevice)

        // Check firmware updates
        FirmwareCheckManager.downloadFirmwareUpdates(manager, dsDevice)
    }
}
