package app.mapui.event

/**
 * Outcome of a map action sent to the device over Bluetooth.
 */
sealed class BluetoothEvent
