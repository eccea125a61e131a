/*
 * Wraps a Wi-Fi scan result with user-set password and selection; SSID and level read through.
 */
package com.gardatec.dortavio.model

import android.net.wifi.ScanResult

data class Hotspot(
    val scanResult: ScanResult,
    var password: String = "",
    var selected: Boolean = false
) {
    val ssid: String get() = scanResult.SSID
    val signalStrength: Int get() = scanResult.level
}
