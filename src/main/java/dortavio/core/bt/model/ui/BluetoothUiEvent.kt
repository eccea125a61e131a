/*
 * Defines the sealed set of Bluetooth events the UI layer can receive, currently one per device
 * state change.
 */
package dortavio.core.bt.model.ui

import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceConnectionState

sealed class BluetoothUiEvent {
    data class DeviceStateChanged(val dsDevice: DSDevice, val state: DeviceConnectionState): BluetoothUiEvent()
}
