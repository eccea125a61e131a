package dortavio.core.bt.model

import dortavio.core.bt.utils.PacketReassembler

/**
 * Splits incoming bytes into frames for [receiver]; [kind] selects the frame start byte and the handler.
 */
class PacketHandlerReference(
    val kind: Int,
    private val receiver: DortaVioBtDevice,
) : Function2<ByteArray, Int, Unit> {
    override fun invoke(slice: ByteArray, length: Int) {
        // Kind 0 splits on start byte -11 and goes to handleMessage. Every other kind splits on
        // -86, the same start byte the capabilities request frame uses, and goes to
        // handleMessageTbt.
        when (kind) {
            0 -> PacketReassembler.splitPackets(
                slice,
                length,
                (-11).toByte(),
                { packet: ByteArray -> receiver.handleMessage(packet) }
            )

            else -> PacketReassembler.splitPackets(
                slice,
                length,
                (-86).toByte(),
                receiver::handleMessageTbt
            )
        }
    }
}
