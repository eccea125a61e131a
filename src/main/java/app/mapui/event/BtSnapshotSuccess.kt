/*
 * A Bluetooth event reporting that a snapshot succeeded for the named device.
 */
package app.mapui.event

data class BtSnapshotSuccess(
    val deviceName: String,
) : BluetoothEvent()
