/*
 * Immutable device list with a Long trigger; data-class equality compares both.
 */
package app.bluetooth.state

import dortavio.core.bt.model.DortaVioBtDevice

data class DevicesState(
  val devices: List<DortaVioBtDevice>,
  val trigger: Long,
)
