package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.alerts.domain.usecase.ClearAlertUseCase
import dortavio.core.bt.BtManager

class DeviceDisconnector(private val btManager: BtManager) : ClearAlertUseCase {
    override fun invoke() {
        // Only calls displayClearLocation on each ready device. With no ready devices, nothing
        // happens.
        btManager.getReadyDevices().forEach { device ->
            device.displayClearLocation()
        }
    }
}
