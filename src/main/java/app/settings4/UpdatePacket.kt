package app.settings4

/**
 * Holds a packet's bytes together with a flag telling whether it is an update.
 *
 */
class UpdatePacket(
    val packet: kotlin.ByteArray,
    val isUpdate: Boolean
)
