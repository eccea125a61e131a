package dortavio.core.bt.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale

/*
 * Splits the text into chunks of chunkSize characters and terminates the data with a zero byte
 */
fun String.chunkBytes(chunkSize: Int): List<ByteArray> {
    // chunkSize counts characters, not bytes, so a chunk of non-ASCII text can encode to more than
    // chunkSize bytes. Example with chunkSize 2: "abcde" gives "ab", "cd", "e\0"; "abcd" gives
    // "ab", "cd", "\0"; "" gives just "\0".
    val chunks = this.chunked(chunkSize)
    val amountLastChunkShouldBeNum = chunkSize
    val lastIndex = chunks.size - 1

    /*
     a last chunk shorter than {amountLastChunkShouldBeNum} gets a trailing zero byte,
     otherwise (or with no chunks at all) a chunk holding only a zero byte is appended
    */
    val bytesList: MutableList<ByteArray> = chunks.map { it.toByteArray() }.toMutableList()

    // A full-length last chunk gets no byte appended, so the terminator has to travel as a chunk
    // of its own.
    if (lastIndex != -1 && chunks[lastIndex].length != amountLastChunkShouldBeNum) {
        bytesList[lastIndex] += 0x00
    } else {
        bytesList.add("".toByteArray() + 0x00)
    }
    return bytesList.toMutableList()
}

/**
 * Arrays shorter than 3 bytes give an empty string. Otherwise every byte becomes two lowercase hex
 * digits.
 */
@OptIn(ExperimentalStdlibApi::class)
fun ByteArray.toHexString2(): String =
    if (this.size < 3) "" else this.toList().toByteArray().toHexString()


fun String.stripNonHex(): String {
    return this.trim().replace(BtConstants.ACCEPTABLE_CHARS, "")
}

/**
 * The bytes are decoded with the platform default charset before trimming and removing matches of
 * ACCEPTABLE_CHARS.
 */
fun ByteArray.stripNonHexBytes(): String {
    return String(this).trim().replace(BtConstants.ACCEPTABLE_CHARS, "")
}

/**
 * The loop only ends once the block returns a non-null value within timeMillis, so the result is
 * never null. A block that keeps timing out or returning null keeps the caller suspended
 * indefinitely. Each timeout cancels the block, so it must be safe to run again.
 */
suspend inline fun <T> withTimeoutRetry(timeMillis: Long, crossinline block: suspend CoroutineScope.() -> T): (T?) {

    var withTimeOutAlt: T? = null

    while (withTimeOutAlt == null) {
        withTimeOutAlt = withTimeoutOrNull(timeMillis = timeMillis ) {
            return@withTimeoutOrNull block()

        }
    }
    return withTimeOutAlt

}

/**
 * Converts decimal text to at most two upper-case hex digits. For example "255" gives "FF", "300"
 * (0x12C) gives "2C", and "-1" (ffffffff) gives "FF". Text that is not a number gives null.
 */
fun toHexByte(hexIntegerStr: String?): String? {
    // `Off` is sent as 00
    if (hexIntegerStr == null) return null
    if (hexIntegerStr == "Off") return "00"
    return try {
        // Parse the string to an integer:
        val decimalValue = Integer.parseInt(hexIntegerStr)
        // Convert the integer to upper-case hex and keep at most the last two digits
        Integer.toHexString(decimalValue).uppercase(Locale.getDefault()).takeLast(2)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
