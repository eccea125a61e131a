/*
 * A Bluetooth event carrying an optional device name and an Int error resource id.
 */
package app.mapui.event

data class BtOperationError(
    val deviceName: String?,
    val errorResId: Int,
) : BluetoothEvent()
