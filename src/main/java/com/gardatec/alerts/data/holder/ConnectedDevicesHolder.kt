package com.gardatec.alerts.data.holder

/**
 * An interface that provides details on the connected devices.
 */
interface ConnectedDevicesHolder {

    /**
     * Gets the connected devices
     * @return a [String] that describes the connected devices
     */
    fun getDevices(): String
}
