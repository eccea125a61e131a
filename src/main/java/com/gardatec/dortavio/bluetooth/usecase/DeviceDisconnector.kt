package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.alerts.domain.usecase.ClearAlertUseCase
import dortavio.core.bt.BtManager

class DeviceDisconnector(private val btManager: BtManager) : ClearAlertUseCase {
    override fun disconnectAll() {
        // Only calls clearDisplayLocation on each ready device. With no ready devices, nothing
        // happens.
        btManager.readyDevices.forEach { device ->
            device.clearDisplayLocation()
        }
    }
}
