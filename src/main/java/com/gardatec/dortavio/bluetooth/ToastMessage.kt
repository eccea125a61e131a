/*
 * Bluetooth state for a toast, defaulting to "DeviceConnected" with debug true and printed under
 * the name Toast.
 */
package com.gardatec.dortavio.bluetooth

data class ToastMessage(
    val message: String = "DeviceConnected",
    val debug: Boolean = true
) : BluetoothState() {
    override fun toString(): String = "Toast(message=$message, debug=$debug)"
}
