package ble

/**
 * Told when a DortaVioBtDevice's dash camera has marked the favorite video the app asked for.
 */
fun interface FavoriteVideoCallback {
    fun emitDeviceId()
}
