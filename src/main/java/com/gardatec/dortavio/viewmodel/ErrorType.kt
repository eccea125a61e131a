/*
 * A top-level enum with the same two error kinds, API_ERROR and NETWORK.
 */
package com.gardatec.dortavio.viewmodel

enum class `DeleteDeviceViewModel$DeviceEventState$ShowError$ErrorType` {
    API_ERROR,
    NETWORK
}
