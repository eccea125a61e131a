package timeformat

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

import dortavio.core.bt.utils.toHexByte

/**
 * Converts this [LocalDate] into a [HexDate] containing hexadecimal strings
 * for year, month, and day. The year is padded to four characters (2 bytes).
 *
 * Throws if any component cannot be converted.
 */
fun LocalDate.toHexDate(): HexDate {
    // The year is left-padded to four characters so that toCompactHex can split it into two
    // 2-character bytes.
    val yearHex = toHexByte(year.toString())?.padStart(4, PADDING)
    val monthHex = toHexByte(monthNumber.toString())
    val dayHex = toHexByte(dayOfMonth.toString())

    // A null from any conversion is thrown here as a NullPointerException.
    return HexDate(yearHex!!, monthHex!!, dayHex!!)
}

/**
 * Converts this [LocalTime] into a [HexTime] containing hexadecimal strings
 * for hour and minute.
 *
 * Throws if either component cannot be converted.
 */
fun LocalTime.toHexTime(): HexTime = HexTime(
        hexHours = toHexByte(hour.toString())!!,
        hexMinutes = toHexByte(minute.toString())!!,
)

/**
 * This is public because TimeZoneModel uses it as the fallback for a missing date or time part.
 */
const val DEFAULT_VALUE = "00"
private const val PADDING = '0'
private const val HOURS = 12
