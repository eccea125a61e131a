/*
 * A Bluetooth event reporting that a favorite operation succeeded for the named device.
 */
package app.mapui.event

data class BtFavoriteSuccess(
    val deviceName: String,
) : BluetoothEvent()
