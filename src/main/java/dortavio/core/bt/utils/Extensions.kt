/*
 * Helpers for a Bluetooth LE layer: they clean and format byte data from devices and split strings
 * into zero-terminated write chunks. Others classify scan results by advertised service UUIDs,
 * retry a suspending block until it yields a value, and emit a countdown as a flow of ticks. The
 * functions are independent and share no state.
 */
package dortavio.core.bt.utils

import android.bluetooth.le.ScanResult
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.model.values.toParcelUuid

/**
 * Decodes the bytes as UTF-8, trims the text, then deletes whatever ACCEPTABLE_CHARS matches.
 */
fun ByteArray.toAcceptableString(): String =
    BtConstants.ACCEPTABLE_CHARS.replace(toString(Charsets.UTF_8).trim(), "")

fun String.toAcceptableString(): String =
    BtConstants.ACCEPTABLE_CHARS.replace(trim(), "")

/**
 * Reads byte 4 as the high byte and byte 3 as the low byte, then gives the value in decimal: 0x01
 * and 0x2C give "012C", then "300". An array shorter than five bytes throws.
 */
fun ByteArray.toPbpProductId(): String {
    val s1 = String.format("%02X", get(4))
    val s2 = String.format("%02X", get(3))
    return "$s1$s2".toLong(16).toString()
}

/**
 * With payloadSize 2, "abcde" gives "ab", "cd", "e\0", while "abcd" gives "ab", "cd", "\0". An
 * empty string gives a single zero byte.
 */
fun String.generateWriteHexArray(payloadSize: Int = 20): MutableList<ByteArray> {
    val list = chunked(payloadSize)

    val last = list.lastIndex
    val bytesList = list.map { it.toByteArray() }.toMutableList()

    // A zero byte terminates the data: appended to a short last chunk, otherwise sent as its own chunk
    if (last != -1 && list[last].length != payloadSize) {
        bytesList[last] = bytesList[last] + 0x00
    } else {
        bytesList.add("".toByteArray() + 0x00)
    }
    return bytesList
}

/**
 * A result advertising both services is COMBO, camera alone is CAMERA, and anything else,
 * including no record or UUIDs, is DETECTOR.
 */
fun ScanResult.toDeviceType(): DeviceType =
    scanRecord
        ?.serviceUuids
        ?.let { uuids ->
            if (
                uuids.contains(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toParcelUuid()) &&
                uuids.contains(BtUuid.UUID_SERVICE_ESCORT.toParcelUuid())
            ) {
                DeviceType.COMBO
            } else {
                when {
                    uuids.contains(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toParcelUuid()) -> DeviceType.CAMERA
                    else -> DeviceType.DETECTOR
                }
            }
        }
        ?: DeviceType.DETECTOR

/**
 * Gives two uppercase hex digits per byte, or "" for an empty array.
 */
fun ByteArray.toFormat02X(): String {
    var str: String = ""
    forEach { byte ->
        str += String.format("%02X", byte)
    }
    return str
}

inline suspend fun <T> waitForResultWithTimeout(
    timeout: Long = 2000,
    crossinline block: suspend CoroutineScope.() -> T
): T? {
    var result: T? = null

    // A null result or a timeout restarts the block, so this returns only a non-null value.
    while (result == null) {
        result = withTimeoutOrNull(timeout) {
            block()
        }
    }
    return result
}

fun timerFlow(millisInFuture: Long, countDownInterval: Long): Flow<TimerEvent> =
    flow {
        var time = millisInFuture
        // Counting down to zero inclusive, millisInFuture 1000 with interval 250 emits five ticks,
        // then OnFinish.
        while (time >= 0) {
            delay(countDownInterval)
            emit(TimerEvent.OnTick)
            time -= countDownInterval
        }
        emit(TimerEvent.OnFinish)
    }

/**
 * "Off" gives "00", and "10" gives "0A". Null stays null, and non-numeric text prints the trace
 * and returns null.
 */
fun String?.getHex(): String? {
    return try {
        if (this != null) {
            when (this) {
                "Off" -> "00"
                else -> Integer.toHexString(this.toInt()).uppercase(Locale.getDefault())
                    .padStart(2, '0')
            }
        } else {
            this
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
