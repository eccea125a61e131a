/*
 * Frames and unframes messages as uppercase hex text: AA55, a two-byte little-endian payload
 * length, the payload, a two-byte checksum, then BB66. build appends incoming bytes to one buffer
 * shared by every caller and trims it until the header leads. Once a whole frame is there, build
 * passes its payload pairs to the callback and empties the buffer. generateTransportMessage works
 * the other way, wrapping payload hex into a frame and returning raw bytes.
 */
package dortavio.core.bt.utils

import dortavio.core.bt.error.ErrorType

object TransportMessage {

    private const val HEADER = "AA55"
    private const val FOOTER = "BB66"

    private var transportMessage: String = ""

    fun build(byteMessage: ByteArray, callback: TransportMessageCallback) {
        byteMessage.forEach { byte ->
            val byteHex = String.format("%02X", byte)
            transportMessage += byteHex
        }
        // Drops one byte at a time, so noise or a partial frame before AA55 is cut away; fewer
        // than four digits are kept for the next call.
        while (transportMessage.length >= 4 && !isHeaderAvailable(transportMessage)) {
            transportMessage = transportMessage.substring(2)
        }

        // The buffer is cleared only when it starts with AA55, ends with BB66 and holds the whole frame.
        if (isHeaderAvailable(transportMessage) && isFooterAvailable(transportMessage) && isFrameComplete(transportMessage)) {
            extractPayload(transportMessage, callback)
            transportMessage = ""
        }
    }

    private fun isHeaderAvailable(msg: String): Boolean {
        return msg.startsWith(HEADER)
    }

    private fun isFooterAvailable(msg: String): Boolean {
        return msg.endsWith(FOOTER)
    }

    private fun isFrameComplete(msg: String): Boolean {
        // The header and footer checks run first, which guarantees at least eight digits here. The
        // length is stored low byte first: "0300" becomes "0003", which is 3, so the frame needs 8
        // + 6 + 8 = 22 digits.
        val size = msg.substring(4, 8).chunked(2).reversed().joinToString("").toInt(16)
        return msg.length >= 16 + size * 2
    }

    fun isMessageValid(msg: String): Boolean {
        return isHeaderAvailable(msg) && isFooterAvailable(msg)
    }

    private fun extractPayload(transportMessage: String, callback: TransportMessageCallback) {
        if (transportMessage.length < 16) {
            return
        }
        val payloadHex = transportMessage.substring(8, transportMessage.length - 8)

        // Reads both bytes of the little-endian size field.
        val sizeHex = transportMessage.substring(4, 8).chunked(2).reversed().joinToString("")
        val sizeInt = sizeHex.toInt(16)
        if (sizeInt * 2 > payloadHex.length) {
            return
        }
        // Only the first sizeInt pairs are passed on, and anything between them and the checksum
        // is left out.
        val payloadInt = arrayOfNulls<String>(sizeInt)


        for (i in 0 until sizeInt){
            payloadInt[i] = payloadHex.substring(i * 2, i * 2 + 2)
        }
        callback.onExtractPayload(payloadInt)
    }

    fun generateTransportMessage(payloadString: String): ByteArray {
        // For example, payload "0102" yields AA55 0200 0102 0300 BB66.
        val msg = HEADER + getPayloadSize(payloadString) + payloadString + getChecksum(payloadString) + FOOTER
        return getByteArray(msg)
    }

    private fun getPayloadSize(payloadString: String): String {
        val payloadArray = payloadString.chunked(2)
        val size = payloadArray.size
        return "%1\$04X".format(size).chunked(2).reversed().joinToString("")
    }

    private fun getChecksum(payloadString: String): String {
        val payloadArray = payloadString.chunked(2)
        // Sums the byte values and writes the result low byte first; both branches agree, for
        // example 511 = 01FF becomes FF01. An empty payload makes reduce throw.
        val checksum = payloadArray.map { it.toInt(16) }.reduce { acc, i -> acc + i }
        return if (checksum <= 255) {
            "%1\$02X".format(checksum) + "00"
        } else {
            "%1\$04X".format(checksum and 0xFFFF).chunked(2).reversed().joinToString("")
        }
    }

    private fun getByteArray(hex: String): ByteArray {
        val len = hex.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] = ((Character.digit(hex[i], 16) shl 4)
                    + Character.digit(hex[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    interface TransportMessageCallback {
        fun onExtractPayload(payload: Array<String?>)
        fun onFailed(error: ErrorType.Bluetooth)
    }
}
