/*
 * Holds the device list, and changing trigger makes two states with the same devices compare
 * unequal.
 */
package dortavio.core.bt.model.ui

import dortavio.core.bt.model.DSDevice

data class DevicesState(val devices: List<DSDevice>, val trigger: Long = 0)
