package dortavio.core.bt.utils

import android.bluetooth.BluetoothGattCharacteristic
import java.io.ByteArrayOutputStream

/** This is a Kotlin singleton object that contains utility functions for
 * handling Bluetooth GATT packets. It includes functions for assembling
 * packets of data and splitting them.
 */
object PacketReassembler {
    private const val MAX_PACKET_SIZE = 20
    private const val PAYLOAD_SIZE = 18
    private const val PACKET_TIMEOUT_MS = 25

    /** This is a Kotlin method that reassembles a packet of data from a
     * Bluetooth GATT connection. It takes in the GATT characteristic object,
     * the packet buffer, and a function that handles the completed packet as input.
     *
     * @param characteristic
     * The `BluetoothGattCharacteristic` parameter is used to receive new packets
     * which are appended to incomplete packet.
     *
     * @param packet
     * The `PacketBuffer` is used to store the received byte array packets while
     * reassembling the complete packet.
     *
     * @param onRead
     * The `onRead` parameter of type `(data: ByteArray, size: Int) -> Unit` is
     * a lambda function that will be called with the `data` and `size` of a
     * single received packet or of the completed assembled packet.
     */
    fun reassemblePacket(
        characteristic: BluetoothGattCharacteristic,
        packet: PacketBuffer,
        onRead: (data: ByteArray, size: Int) -> Unit
    ) {
        val receivedTime = System.currentTimeMillis()
        packet.buffer = characteristic.value
        packet.bytes = packet.buffer.size

        /* Determine whether the received data starts a packet of at least PAYLOAD_SIZE bytes */
        val isReceivedOver20Bytes = packet.buffer.size >= 2 && (
            (packet.buffer[1].toInt() and 0xFF) >= PAYLOAD_SIZE) || (packet.buffer.size >= PAYLOAD_SIZE)
        try {
            if (packet.isOver20Bytes) {
                val isTimeOver = (receivedTime - packet.lastReadTime) >= PACKET_TIMEOUT_MS

                packet.lastReadTime = receivedTime
                if (isTimeOver) {
                    val realData = packet.outputStream?.toByteArray()
                    realData?.let { onRead(it, realData.size) }

                    if (isReceivedOver20Bytes) {
                        packet.outputStream = ByteArrayOutputStream().apply { write(packet.buffer) }
                    } else {
                        packet.isOver20Bytes = false
                        packet.outputStream = null
                        onRead(packet.buffer, packet.buffer.size)
                    }
                } else {
                    packet.outputStream?.write(packet.buffer)
                }
            } else if (isReceivedOver20Bytes) {
                packet.isOver20Bytes = true
                packet.outputStream = ByteArrayOutputStream().apply { write(packet.buffer) }
                packet.lastReadTime = receivedTime
            } else {
                onRead(packet.buffer, packet.buffer.size)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /** This is a Kotlin function that splits an array of bytes into smaller
     * packets based on a separator value. It takes in an array of bytes, the size
     * of the array, the separator value, and a function for handling the packets.
     *
     * The `splitPackets` is a function that takes in a `ByteArray` value, which
     * is the input array of values to be processed, a `separator` value of type
     * `Byte` indicating how to divide the array into smaller packets, and a
     * `handler` function that will be called with each packet
     * extracted from the original array. Splitting stops once fewer than
     * three bytes remain.
     *
     * @param buffer
     * The `buffer` parameter in the `splitPackets` function represents
     * a value of type `ByteArray`, which is a fixed size array of bytes
     * to be processed.
     *
     * @param bytes
     * The `bytes` parameter in the function is the number of bytes in the
     * `buffer` array that are being processed by the function.
     *
     * @param separator
     * The `separator` parameter in the function `splitPackets` is used in the
     * segmentation of the input `ByteArray`. This parameter is used to indicate
     * the start of each segment, or packet, within the input `ByteArray`.
     *
     * @param handler
     * The `handler` parameter is a function that takes a
     * `ByteArray` as input and does something with it. In this case, it is
     * used to handle each packet extracted from the received data.
     */
    fun splitPackets(
        buffer: ByteArray,
        bytes: Int,
        separator: Byte,
        handler: (receivedData: ByteArray) -> Unit
    ) {
        val startIndice = buffer.indexOfFirst { it == separator }
            .takeIf { it >= 0 } ?: return;

        (startIndice..bytes).takeIf { bytes - startIndice >= 3 }?.let { startIndices ->
            var startOfCurRsp = startIndices.first;
            while (startOfCurRsp < bytes && bytes - startOfCurRsp >= 3) {
                val endOfCurRsp = (startOfCurRsp+1 until bytes)
                    .firstOrNull { buffer[it] == separator } ?: bytes;

                handler(buffer.copyOfRange(startOfCurRsp, endOfCurRsp))
                startOfCurRsp = endOfCurRsp;
            }
        }
    }
}
