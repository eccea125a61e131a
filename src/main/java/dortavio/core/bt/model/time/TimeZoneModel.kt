/*
 * Keeps a date, time, mode, daylight-saving flag and zone list, and derives display strings for a
 * 12-hour clock plus, in manual mode only, an ISO offset date-time string. Missing date or time
 * parts show as "00" in the display fields, and the nested enums and hex types map two-character
 * codes to and from these values.
 */
package dortavio.core.bt.model.time

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime

data class TimeZoneModel(
    val date: LocalDate? = null,
    val time: LocalTime? = null,
    val mode: ModeType = ModeType.AUTO,
    val isDayLightSaving: Boolean = false,
    val timeZone: String? = null,
    val allGMTTimeZones: List<String> = ArrayList(),
) {
    enum class ModeType(val value: String) {
        AUTO("01"),
        MANUAL("00");

        companion object {
            fun from(value: String): ModeType {
                // first throws NoSuchElementException when no entry matches, so any code other
                // than "01" or "00" fails here.
                return ModeType.values().first { it.value == value }
            }
        }
    }

    enum class HexStatus(val value: String) {
        ENABLED("01"),
        DISABLED("00");

        companion object {
            fun from(value: String): HexStatus {
                return HexStatus.values().first { it.value == value }
            }
        }
    }

    data class HexDate(
        val hexYear: String,
        val hexMonth: String,
        val hexDay: String
    ) {
        // Month, day, then the year with its two bytes swapped
        fun string(): String {
            // hexYear needs at least four characters; for example "ABCD" gives "CD" then "AB", so
            // the result ends in "CDAB".
            val yearFirstByte = this.hexYear.substring(2, 4)
            val yearSecondByte = hexYear.substring(0, 2)
            return "$hexMonth$hexDay$yearFirstByte$yearSecondByte"
        }
    }

    data class HexTime(
        val hexHours: String,
        val hexMinutes: String,
    ) {
        fun string(): String {
            return "$hexHours$hexMinutes"
        }
    }

    private val uiMonth = date?.monthNumber?.toString()?.padStart(2, '0') ?: "00"
    private val uiDay = date?.dayOfMonth?.toString()?.padStart(2, '0') ?: "00"
    /**
     * Unlike month and day, the year is not padded, so year 5 shows as "5".
     */
    private val uiYear = date?.year?.toString() ?: "00"
    val uiDate = "$uiMonth/$uiDay/$uiYear"
    /**
     * Hour 0 keeps its own value and gives "00", hour 12 gives "12", and hour 15 gives "03".
     */
    private val uiHours: String = time?.hour?.let { hour ->
        val twelveHour = hour % 12
        if(twelveHour == 0) {
            hour.toString().padStart(2,'0')
        } else {
            twelveHour.toString().padStart(2,'0')
        }
    } ?: "00"
    private val uiMinutes: String = time?.minute?.toString()?.padStart(2, '0') ?: "00"
    /**
     * Without a time the hour counts as 0, so the value is AM.
     */
    val uiIsAm: Boolean = (time?.hour ?: 0) < 12
    val uiTime = "$uiHours:$uiMinutes"

    fun toFormattedDateTimeString(): String? {
        // After these two checks the mode is MANUAL with both date and time set, so the null-safe
        // calls below never receive null.
        if (mode == ModeType.MANUAL && (date == null || time == null))
            return null

        if (mode == ModeType.AUTO)
            return null

        // The offset comes from the system default zone, not from the timeZone field.
        val zonedDateTime = ZonedDateTime.of(
            date?.toJavaLocalDate(),
            time?.toJavaLocalTime(),
            ZoneId.of(TimeZone.currentSystemDefault().id)
        )

        return zonedDateTime?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
