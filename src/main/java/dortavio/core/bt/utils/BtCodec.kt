/*
 * Turns two timestamp values into a 10-byte code of 7-bit bytes by running them through
 * xteaDecipher with the smartphone keys. It keeps the two resulting words in savedUnlockKey0 and
 * savedUnlockKey1, and matchesSavedUnlockKey later checks a received buffer against whatever
 * encodeSmartphoneCode last stored. decodeSmartcordCode unpacks the same 7-bit layout from bytes 3
 * to 12 of a buffer, runs the rounds with the smartcord keys and packs the result again. The rest
 * of the object holds hex, checksum and byte-array helpers.
 */
package dortavio.core.bt.utils

import java.nio.charset.StandardCharsets

/**
 * BtCodec is a Kotlin object that encodes and decodes the pairing codes
 * exchanged between the smartcord and smartphone, together with a few
 * byte and hex helpers.
 */
object BtCodec {
    private val smartphoneKeys = intArrayOf(0, 0, 0, 0)
    private val btcSmartphoneKeys = intArrayOf(0, 0, 0, 0)
    private val smartcordKeys = intArrayOf(0, 0, 0, 0)
    private val btcSmartcordKeys = intArrayOf(0, 0, 0, 0)

    /**
     * Shared mutable state, written by encodeSmartphoneCode and read by matchesSavedUnlockKey.
     */
    private var savedUnlockKey0 = 0
    private var savedUnlockKey1 = 0

    fun encodeSmartphoneCode(timestampHigh: Long, timestampLow: Long): ByteArray {
        // Masking with 2147483647 keeps only the low 31 bits, so both words are non-negative
        // before the rounds; for example, 0x180000001 becomes 1.
        val payload = intArrayOf(
            (timestampHigh and 2147483647L).toInt(),
            (timestampLow and 2147483647L).toInt(),
        )
        xteaDecipher(payload, smartphoneKeys)

        val key0 = payload[0]
        savedUnlockKey0 = key0
        val key1 = payload[1]
        savedUnlockKey1 = key1

        // Packs 64 bits into ten bytes of at most 7 bits. Bytes 0 to 3 hold key0 bits 0 to 27.
        // Byte 4 holds key0 bits 28 to 31 in its low nibble and key1 bits 0 to 2 in bits 4 to 6.
        // Bytes 5 to 8 hold key1 bits 3 to 30, and byte 9 holds key1 bit 31.
        return byteArrayOf(
            (key0 and 127).toByte(),
            ((key0 ushr 7) and 127).toByte(),
            ((key0 ushr 14) and 127).toByte(),
            ((key0 ushr 21) and 127).toByte(),
            (((key1 shl 4) and 112) or ((key0 ushr 28) and 127)).toByte(),
            ((key1 ushr 3) and 127).toByte(),
            ((key1 ushr 10) and 127).toByte(),
            ((key1 ushr 17) and 127).toByte(),
            ((key1 ushr 24) and 127).toByte(),
            ((key1 ushr 31) and 1).toByte()
        )
    }

    fun matchesSavedUnlockKey(storageBuffer: ByteArray?): Boolean {
        if (storageBuffer == null || storageBuffer.size < 13) {
            return false
        }

        // Reverses the 7-bit packing starting at offset 3: bytes 3 to 7 rebuild key0, and bits 4
        // to 6 of byte 7 plus bytes 8 to 12 rebuild key1, so at least 13 bytes are required.
        val key0 = (storageBuffer[3].toInt() and 127) or ((storageBuffer[4].toInt() and 127) shl 7) or ((storageBuffer[5].toInt() and 127) shl 14) or ((storageBuffer[6].toInt() and 127) shl 21) or ((storageBuffer[7].toInt() and 15) shl 28)
        val key1 = ((storageBuffer[8].toInt() and 127) shl 3) or ((storageBuffer[7].toInt() and 112) shr 4) or ((storageBuffer[9].toInt() and 127) shl 10) or ((storageBuffer[10].toInt() and 127) shl 17) or ((storageBuffer[11].toInt() and 127) shl 24) or ((storageBuffer[12].toInt() and 1) shl 31)

        // The rounds run on the stored words again, and that result, not the stored words
        // themselves, is compared with the unpacked buffer.
        val payload = intArrayOf(this.savedUnlockKey0, this.savedUnlockKey1)
        xteaDecipher(payload, smartphoneKeys)

        return payload[0] == key0 && payload[1] == key1
    }

    fun decodeSmartcordCode(cipherBuffer: ByteArray?): ByteArray {
        if (cipherBuffer == null || cipherBuffer.size < 13) {
            // A null or short buffer gives ten zero bytes instead of an error.
            return ByteArray(10)
        }

        val payload = IntArray(2)
        payload[0] = (cipherBuffer[3].toInt() and 127) or ((cipherBuffer[4].toInt() and 127) shl 7) or ((cipherBuffer[5].toInt() and 127) shl 14) or ((cipherBuffer[6].toInt() and 127) shl 21) or ((cipherBuffer[7].toInt() and 15) shl 28)
        payload[1] = ((cipherBuffer[8].toInt() and 127) shl 3) or ((cipherBuffer[7].toInt() and 112) shr 4) or ((cipherBuffer[9].toInt() and 127) shl 10) or ((cipherBuffer[10].toInt() and 127) shl 17) or ((cipherBuffer[11].toInt() and 127) shl 24) or ((cipherBuffer[12].toInt() and 1) shl 31)

        xteaDecipher(payload, smartcordKeys)

        return byteArrayOf(
            (payload[0] and 127).toByte(),
            ((payload[0] ushr 7) and 127).toByte(),
            ((payload[0] ushr 14) and 127).toByte(),
            ((payload[0] ushr 21) and 127).toByte(),
            (((payload[1] shl 4) and 112) or ((payload[0] ushr 28) and 127)).toByte(),
            ((payload[1] ushr 3) and 127).toByte(),
            ((payload[1] ushr 10) and 127).toByte(),
            ((payload[1] ushr 17) and 127).toByte(),
            ((payload[1] ushr 24) and 127).toByte(),
            ((payload[1] ushr 31) and 1).toByte()
        )
    }

    /**
     * Builds text such as "0x0A,0xFF" from the bytes 10 and -1. Masking with 255 turns negative
     * bytes into 0 to 255 before the high and low nibbles index HEX_ARRAY.
     */
    fun toHexLiteral(bytes: ByteArray): String {
        val output = ArrayList<Char>()

        try {
            bytes.forEachIndexed { index, byte ->
                output.add('0')
                output.add('x')

                val hexValue = byte.toInt() and 255
                output.add(BtConstants.HEX_ARRAY[hexValue ushr 4])
                output.add(BtConstants.HEX_ARRAY[hexValue and 15])

                if (index != bytes.size - 1) {
                    output.add(',')
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return String(output.toCharArray())
    }

    /** The 10 key bytes that answer a detector's unlock request (0xA1), computed from the whole packet. */
    fun computeUnlockKey(input: ByteArray): ByteArray = BtUtils.jnibluetoothProtocolUnlockResponse(input, true)

    /**
     * Adds the signed byte values, so bytes above 0x7F count as negative; for example, [0x01,
     * 0xFF] sums to 0.
     */
    fun checksum(packet: ByteArray): Int = packet.fold(0) { acc, byte ->
        acc + byte
    }

    fun concatBytes(array1: ByteArray, array2: ByteArray): ByteArray {
        val combined = ByteArray(array1.size + array2.size)

        System.arraycopy(array1, 0, combined, 0, array1.size)
        System.arraycopy(array2, 0, combined, array1.size, array2.size)

        return combined
    }

    /**
     * Copies what follows the first prefixLength bytes; a 5-byte buffer with prefix 2 gives 3
     * bytes.
     */
    fun dropPrefix(buffer: ByteArray?, prefixLength: Int): ByteArray? {
        buffer ?: return null

        val result = ByteArray(buffer.size - prefixLength)

        for (index in 0 until buffer.size - prefixLength) {
            result[index] = buffer[index + prefixLength]
        }

        return result
    }

    /** Runs 35 XTEA-style rounds over the two words of [payload] in place. */
    fun xteaDecipher(payload: IntArray, keys: IntArray) {
        // Each round updates the first word from the second, moves sum on by delta, then updates
        // the second word from the new first word. Key slots are picked by sum and 3, then by (sum
        // ushr 11) and 3, and Int arithmetic wraps on overflow.
        var firstWord = payload[0]
        var secondWord = payload[1]
        var sum = 0

        var iteration = 0
        while (iteration < 35) {
            val delta = -245324840

            firstWord += (((secondWord shl 4) xor (secondWord ushr 5)) + secondWord) xor (keys[sum and 3] + sum)
            sum += delta
            secondWord += (((firstWord shl 4) xor (firstWord ushr 5)) + firstWord) xor (keys[(sum ushr 11) and 3] + sum)

            iteration += 1
        }

        payload[0] = firstWord
        payload[1] = secondWord
    }

    /**
     * Reads each pair of hex digits as one character code, so "4142" gives "AB"; the loop bound
     * skips an odd trailing digit.
     */
    fun hexToText(text: String?): String {
        val output = StringBuilder()

        if (text != null) {
            val characters = text.toCharArray()

            var index = 0
            while (index < characters.size - 1) {
                output.append(
                    ((characters[index].digitToIntOrNull(16) ?: -1) * 16 +
                        (characters[index + 1].digitToIntOrNull(16) ?: -1)).toChar(),
                )

                index += 2
            }
        }

        return output.toString()
    }

    /** Converts the bytes to hex digits and back before decoding them as UTF-8. */
    fun bytesToUtf8(data: ByteArray): String {
        // Each byte is written as two hex digits and a space, for example "41 ". The spaces are
        // removed and the digit pairs are turned back into the same bytes, which are then decoded
        // as UTF-8.
        val hexStringBuilder = StringBuilder(data.size)
        data.forEach {
            hexStringBuilder.append(String.format("%02X ", it))
        }

        val cleanedHexString = hexStringBuilder.toString().replace("\\s+".toRegex(), "")
        val byteCount = cleanedHexString.length / 2

        val resultBytes = ByteArray(byteCount)
        var index = 0
        while (index < cleanedHexString.length) {
            val byteIndex = index / 2
            val firstHalf = (cleanedHexString[index].digitToIntOrNull(16) ?: -1) shl 4
            val secondHalf = cleanedHexString[index + 1].digitToIntOrNull(16) ?: -1

            resultBytes[byteIndex] = (firstHalf + secondHalf).toByte()
            index += 2
        }

        return String(resultBytes, StandardCharsets.UTF_8)
    }
}
