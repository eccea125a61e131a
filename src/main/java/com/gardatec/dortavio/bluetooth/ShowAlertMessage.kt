/*
 * Bluetooth state carrying a title and message for an alert.
 */
package com.gardatec.dortavio.bluetooth

data class ShowAlertMessage(
    val title: String,
    val message: String,
) : BluetoothState()
