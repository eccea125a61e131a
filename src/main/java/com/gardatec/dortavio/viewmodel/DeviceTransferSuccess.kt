/*
 * ConnectionState subtype that holds a device name and a target vehicle string.
 */
package com.gardatec.dortavio.viewmodel

data class DeviceTransferSuccess(val deviceName: String, val vehicleTo: String):
    ConnectionState()
