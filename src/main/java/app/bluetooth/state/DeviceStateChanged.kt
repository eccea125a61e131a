/*
 * Pairs a Bluetooth device with the connection state it changed to.
 */
package app.bluetooth.state

import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DortaVioBtDevice

data class DeviceStateChanged(
  val dsDevice: DortaVioBtDevice,
  val state: DeviceConnectionState,
)
