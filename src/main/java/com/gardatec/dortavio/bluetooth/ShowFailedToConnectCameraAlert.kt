/*
 * Bluetooth state carrying an optional error text for a failed camera connection alert.
 */
package com.gardatec.dortavio.bluetooth

data class ShowFailedToConnectCameraAlert(val error: String?) : BluetoothState()
