package ble

/**
 * Told when a DortaVioBtDevice has read its device information or firmware versions.
 */
fun interface VersionCallback {
    fun sendDeviceInfo()
}
