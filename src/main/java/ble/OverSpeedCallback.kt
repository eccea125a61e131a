package ble

/**
 * Told when a DortaVioBtDevice's detector reports driving over the speed limit (true) and when
 * the warning ends (false).
 */
fun interface OverSpeedCallback {
    fun onOverSpeedChanged(isOverSpeed: Boolean)
}
