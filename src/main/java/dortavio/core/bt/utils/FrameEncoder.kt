/*
 * Turns a hex payload string into a byte frame. The frame is built as hex text in this order:
 * header, a 16-bit little-endian byte count, the payload, a 16-bit little-endian byte-sum
 * checksum, then the footer. That text is then packed two characters per byte.
 */
package dortavio.core.bt.utils

object FrameEncoder {
    private const val HEADER = "AA55"
    private const val FOOTER = "BB66"

    @JvmStatic
    fun encodeFrame(payloadString: String): ByteArray {
        val dataLenDefaultDigit = "00"
        val dataLenLSB = java.lang.String.format("%1$02X", payloadString.chunked(2).size)
        // The byte count is written low byte first: a 3-byte payload gives 0300, and 300 bytes,
        // 012C, are swapped to 2C01.
        val dataLen = if (payloadString.chunked(2).size <= 255) dataLenLSB + dataLenDefaultDigit else
            java.lang.String.format("%1$04X", payloadString.chunked(2).size).chunked(2).reversed().joinToString("")
        val dataIntArray = payloadString.chunked(2).map { str ->
            str.toInt(16)
        }
        // The payload needs at least one byte, since reduce throws on an empty list.
        val sum = dataIntArray.reduce { acc, i ->
            acc + i
        }
        val checkSumDefaultDigit = "00"
        // Payload 0102FF sums to 258, which formats as 0102 and is swapped to 0201; a sum of 255
        // or less gets a 00 high byte.
        val checkSumLSB = if (sum <= 255) java.lang.String.format("%1$02X", sum) + checkSumDefaultDigit else
            java.lang.String.format("%1$04X", sum and 0xFFFF).chunked(2).reversed().joinToString("")
        val checkSum = checkSumLSB

        val dataPacket = "$HEADER$dataLen$payloadString$checkSum$FOOTER"
        val bArray = ByteArray(dataPacket.length / 2)

        for (index in dataPacket.indices step 2) {
            bArray[index / 2] = (
                    (Character.digit(dataPacket[index], 16) shl 4) +
                            Character.digit(dataPacket[index + 1], 16)).toByte()
        }
        return bArray
    }
}
