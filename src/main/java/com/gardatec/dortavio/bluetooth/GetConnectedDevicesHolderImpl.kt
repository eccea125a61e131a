package com.gardatec.dortavio.bluetooth

import com.gardatec.alerts.data.holder.ConnectedDevicesHolder
import javax.inject.Inject
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DeviceConnectionState

/**
 * Provides information about connected devices
 */
class GetConnectedDevicesHolderImpl @Inject constructor(
    private val btManager: BtManager
): ConnectedDevicesHolder {

    /**
     * Returns the names of connected devices
     * @return comma-separated device names without spaces, empty when no device is connected
     */
    override fun getDevices(): String =
        btManager.availableDevices.values
            .filter { it.connectionState == DeviceConnectionState.CONNECTED}
            .joinToString(",") { it.deviceName }
            .replace(" ", "")
}
