/*
 * Maps kotlinx-datetime dates and times to hex-string models by passing each field's decimal
 * string through getHex.
 */
package dortavio.core.bt.model.time

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

import dortavio.core.bt.utils.getHex

@Suppress("MagicNumber")
private const val HOURS = 12
private const val PADDING = '0'

const val DEFAULT_VALUE = "00"

fun LocalDate.toHexDate(): TimeZoneModel.HexDate {
    // Only the year is left-padded with '0' to four characters, and a null from getHex for any
    // field throws through !!.
    return TimeZoneModel.HexDate(
        hexYear = year.toString().getHex()?.padStart(4, PADDING)!!,
        hexMonth = monthNumber.toString().getHex()!!,
        hexDay = dayOfMonth.toString().getHex()!!,
    )
}

fun LocalTime.toHexTime(): TimeZoneModel.HexTime {
    return TimeZoneModel.HexTime(
        hexHours = hour.toString().getHex()!!,
        hexMinutes = minute.toString().getHex()!!,
    )
}
