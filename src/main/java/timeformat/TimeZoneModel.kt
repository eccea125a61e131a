/*
 * Turns an optional date and time into display strings (month/day/year, a 12-hour clock and a
 * separate AM flag), filling any missing part with "00", and in manual mode into an ISO-8601
 * offset timestamp. All display values are computed once, when the data class is built.
 */
package timeformat

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime

import dortavio.core.bt.model.time.TimeZoneModel.ModeType

data class TimeZoneModel(
    val date: LocalDate?,
    val time: LocalTime?,
    val mode: ModeType,
    val isDayLightSaving: Boolean,
    val timeZone: String?,
    val allGMTTimeZones: List<String>
) {

    private val uiMonth: String = date?.monthNumber?.toString()?.padStart(2, '0') ?: DEFAULT_VALUE
    private val uiDay: String = date?.dayOfMonth?.toString()?.padStart(2, '0') ?: DEFAULT_VALUE
    private val uiYear: String = date?.year?.toString() ?: DEFAULT_VALUE
    val uiDate: String = "$uiMonth/$uiDay/$uiYear"


    /**
     * Hour 13 gives 13 % 12 = 1 and shows "01"; hour 12 gives 0, so the raw "12" is kept.
     */
    private val uiHours: String = time?.hour?.toString()?.let { hours ->
        hours.toInt().let { hoursFor12HourFormat ->
            val formattedHours = hoursFor12HourFormat % 12
            if (formattedHours == 0) hours.padStart(2, PADDING) else formattedHours.toString().padStart(2, PADDING)
        }
    } ?: DEFAULT_VALUE
    private val uiMinutes: String = time?.minute?.toString()?.padStart(2, PADDING) ?: DEFAULT_VALUE
    val uiIsAm: Boolean = time != null && time.hour < HOURS
    val uiTime: String = "$uiHours:$uiMinutes"

    fun formatIsoOffsetDateTime(): String? {

        // AUTO mode, or MANUAL mode without both a date and a time, returns null.
        if (mode === ModeType.MANUAL) {
            if (date == null || time == null) {
                return null
            }
        } else if (mode ===  ModeType.AUTO) {
            return null
        }

        // The offset comes from the device's default zone, not from timeZone.
        val zoneId = ZoneId.of(TimeZone.currentSystemDefault().id)

        return ZonedDateTime.of(date?.toJavaLocalDate(), time?.toJavaLocalTime(), zoneId)
            ?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}

private const val PADDING = '0'
private const val HOURS = 12
