/*
 * BtUtils is a shared toolbox for the Bluetooth layer. It provides native unlock-protocol calls
 * backed by the escort-jni library, hex and UTF-8 conversions between byte arrays and strings, two
 * byte checksums, array copy and join helpers, a random ten-character string, and a hex-encoded
 * current local date and time. The functions are independent and keep no shared state beyond the
 * library loaded once on first use.
 */
package dortavio.core.bt.utils

import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.SecureRandom

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import dortavio.core.bt.model.time.toHexDate
import dortavio.core.bt.model.time.toHexTime

object BtUtils {

    /**
     * The library loads when the object is first accessed, so every external function below
     * depends on it; if loading fails, the first use of BtUtils throws instead of returning.
     */
    init {
        System.loadLibrary("escort-jni")
    }

    /**
     * These three functions are implemented in the native library, and the isBLE flag is passed
     * through to it unchanged.
     */
    external fun jnibluetoothProtocolUnlockRequest(lsb: Long, msb: Long, isBLE:Boolean): ByteArray
    external fun jnibluetoothProtocolUnlockResponse(msg: ByteArray, isBLE:Boolean): ByteArray
    external fun jniparseUnlockResponse(msg: ByteArray, isBLE:Boolean): Boolean

    /**
     * Each byte becomes "0x" plus two nibble characters, with commas only between entries. For
     * example, byte -96 gives v = 160, so the characters are HEX_ARRAY[10] and HEX_ARRAY[0]; an
     * empty array gives "".
     */
    fun bytesToHex(bytes: ByteArray): String {
        val hexChars = ArrayList<Char>()
        try {
            var j = 0
            for (b in bytes) {
                val v = b.toInt() and 0xFF
                hexChars.add('0')
                hexChars.add('x')
                hexChars.add(BtConstants.HEX_ARRAY[v.ushr(4)])
                hexChars.add(BtConstants.HEX_ARRAY[v and 0x0F])
                if (j != bytes.size - 1) {
                    hexChars.add(',')
                }
                j++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return String(hexChars.toCharArray())
    }

    /**
     * This sums signed bytes, so [0x01, 0xFF] gives 1 + (-1) = 0, whereas checksum1 gives 1 + 255
     * = 256.
     */
    fun checksum(packet: ByteArray) : Int {
        var checksum = 0
        packet.forEach {
            checksum += it
        }
        return checksum
    }

    fun checksum1(packet: ByteArray) : Int {
        return byteArray2IntArray(packet).sum()
    }

    /**
     * The mask with 255 turns each signed byte into its unsigned value from 0 to 255.
     */
    private fun byteArray2IntArray(byteArray: ByteArray): IntArray {
        val actual = IntArray(byteArray.size)
        var i = 0
        var j = 0
        val length = byteArray.size

        while(i < length) {
            val byte = byteArray[i]
            actual[j] = byte.toInt() and 255
            ++i
            ++j
        }

        return actual
    }

    /**
     * The copy holds the bytes from start to the end of the buffer. A start beyond buffer.size
     * makes the size negative and the allocation throws.
     */
    fun copyByte(buffer: ByteArray?, start: Int): ByteArray? {
        if (buffer == null) {
            return null
        }

        val size = buffer.size - start

        val temp = ByteArray(size)

        for (i in 0 until buffer.size - start) {
            temp[i] = buffer[i + start]
        }
        return temp
    }

    /**
     * Each pair of hex digits becomes one char code, for example "4142" gives "AB". A trailing odd
     * character is ignored, and null gives "".
     */
    fun hexToString(hex: String?): String {
        val sb = StringBuilder()
        if (hex != null) {
            val hexData = hex.toCharArray()
            var count = 0
            while (count < hexData.size - 1) {
                val firstDigit = hexData[count].digitToIntOrNull(16) ?: -1
                val lastDigit = hexData[count + 1].digitToIntOrNull(16) ?: -1
                val decimal = firstDigit * 16 + lastDigit
                sb.append(decimal.toChar())
                count += 2
            }
        }
        return sb.toString()
    }

    /**
     * Each byte is formatted as two hex digits (negative bytes as their unsigned value), the
     * spaces are stripped, and the result is parsed back into the same bytes, which are then
     * decoded as UTF-8.
     */
    fun convertByteToUTF8(data: ByteArray): String {
        val hexString: StringBuilder = StringBuilder(data.size)
        for (byte in data) {
            hexString.append(java.lang.String.format("%02X ", byte))
        }
        return convertHexToByteArray(hexString.toString().replace("\\s+".toRegex(), "")).toString(StandardCharsets.UTF_8)

    }

    private fun convertHexToByteArray(hex: String): ByteArray {
        val len = hex.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] = (((hex[i].digitToIntOrNull(16) ?: -1) shl 4)
                    + (hex[i + 1].digitToIntOrNull(16) ?: -1)).toByte()
            i += 2
        }
        return data
    }

    /**
     * The receiver must have even length, because an odd length reads past the end at this[i + 1].
     */
    fun String.getByteArray(): ByteArray {
        val len = this.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] = ((Character.digit(this[i], 16) shl 4)
                    + Character.digit(this[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    fun copyArray(array1: ByteArray, array2: ByteArray): ByteArray {
        val combinedArray = ByteArray(array1.size + array2.size)

        System.arraycopy(array1, 0, combinedArray, 0, array1.size)
        System.arraycopy(array2, 0, combinedArray, array1.size, array2.size)
        return combinedArray
    }

    fun randomString(): String {
        val result = ArrayList<Char>()
        val random = SecureRandom()
        // Draws exactly 10 characters from CHAR_POOL using SecureRandom, and repeated characters
        // are possible.
        IntRange(1, 10).forEach { _ ->
            val nextInt = random.nextInt(BtConstants.CHAR_POOL.size)
            result.add(BtConstants.CHAR_POOL[nextInt])
        }
        return result.joinToString("")
    }

    /**
     * Returns null for null or empty input instead of an empty string.
     */
    fun convertByteArrayToString(data: ByteArray?): String? {
        var re: String? = null
            try {
            if (data != null && data.isNotEmpty()) {
                re = convertByteToUTF8(data)
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return re
    }

    fun getCurrentTimeAsString(): String {
        // Uses the device's default time zone, so the result follows local wall-clock time. The
        // date hex comes first and the time hex is appended after it.
        val currentDateTime: LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

        val dateHex = currentDateTime.date.toHexDate()

        val timeHex = currentDateTime.time.toHexTime()
        return dateHex.string()+timeHex.string()
    }
}
