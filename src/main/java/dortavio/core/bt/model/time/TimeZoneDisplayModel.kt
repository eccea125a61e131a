package dortavio.core.bt.model.time

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

import dortavio.core.bt.utils.getHex

@Suppress("MagicNumber")
private const val HOURS = 12
private const val PADDING = '0'

const val DEFAULT_VALUE = "00"

fun LocalDate.toHexDate(): TimeZoneModel.HexDate {
    // Only the year is left-padded with '0' to four characters. Any null from getHex throws here.
    return TimeZoneModel.HexDate(
        year = getHex(year.toString())?.padStart(4, PADDING)!!,
        month = getHex(monthNumber.toString())!!,
        day = getHex(dayOfMonth.toString())!!,
    )
}

fun LocalTime.toHexTime(): TimeZoneModel.HexTime {
    return TimeZoneModel.HexTime(
        hour = getHex(hour.toString())!!,
        minute = getHex(minute.toString())!!,
    )
}
