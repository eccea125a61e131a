/*
 * Captures an incident's position and instant, and derives from the instant a text timestamp, the
 * system zone's offset in minutes and a daylight-saving flag. All three are computed once, when
 * the object is built, from the zone in effect at that moment. Because they are declared in the
 * body, equals, hashCode and copy use only latitude, longitude and instant.
 */
package app.mayday

import java.util.Date
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaInstant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetIn

@OptIn(ExperimentalTime::class)
data class MayDayIncident(
    val latitude: Double,
    val longitude: Double,
    val instant: Instant,
) {
    /**
     * The ISO-8601 text of the instant, in UTC.
     */
    val time: String = instant.toString()

    // Offset of the system time zone at the incident instant, in minutes
    val timeOffset: Long =
        instant.offsetIn(TimeZone.currentSystemDefault()).totalSeconds.toDuration(DurationUnit.SECONDS).inWholeMinutes

    /**
     * Uses java.util's default zone rather than kotlinx; true when that zone observes daylight
     * saving at the incident instant.
     */
    val isDayLight = java.util.TimeZone.getDefault().inDaylightTime(Date.from(instant.toJavaInstant()))
}
