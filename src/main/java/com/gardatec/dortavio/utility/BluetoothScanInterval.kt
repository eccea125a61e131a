/*
 * Gson-mapped Bluetooth timing settings: scan interval, onboarding scan interval and the wait for
 * a Wi-Fi broadcast.
 */
package com.gardatec.dortavio.utility

import com.google.gson.annotations.SerializedName

data class BluetoothScanInterval(
    @SerializedName("ScanInterval") val scanInterval: Int,
    @SerializedName("ScanOnboardingInterval") val scanOnboardingInterval: Int,
    @SerializedName("WaitWiFiBroadcastInterval") val waitWiFiBroadcastInterval: Int,
)
