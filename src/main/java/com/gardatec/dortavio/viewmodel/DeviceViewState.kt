/*
 * Immutable snapshot of a device's loading flag, name, versions, serial and retry count.
 */
package com.gardatec.dortavio.viewmodel

data class DeviceViewState(
    val isLoading: Boolean,
    val deviceName: String,
    val firmwareVersion: String,
    val serialNumber: String,
    val softwareVersionRetries: Int
)
