/*
 * Lists the names of connected Bluetooth devices as one comma-separated string for the alerts
 * layer.
 */
package com.gardatec.dortavio.bluetooth

import com.gardatec.alerts.data.holder.ConnectedDevicesHolder
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DeviceConnectionState

class ConnectedDeviceNames(private val btManager: BtManager) : ConnectedDevicesHolder {
    fun getConnectedDeviceNames(): String? {
        return btManager.availableDevices.values
            .filter { it.connectionState == DeviceConnectionState.CONNECTED }
            .joinToString(",") { it.deviceName }
            .replace(" ", "")
            .takeIf { it.isNotEmpty() }
    }

    override fun getDevices(): String = getConnectedDeviceNames().orEmpty()
}
