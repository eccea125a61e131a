/*
 * Records a mayday position and instant, and derives the text time, the local UTC offset and a
 * daylight flag once at construction.
 */
package dortavio.feature.emergency.domain.model

import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetIn

data class MayDayIncident(
    val latitude: Double,
    val longitude: Double,
    val instant: Instant,
) {
    val time = instant.toString()

    /**
     * Gives the system zone's UTC offset in whole minutes, so +05:30 yields 330.
     */
    val timeOffset = instant.offsetIn(TimeZone.currentSystemDefault()).totalSeconds.toDuration(DurationUnit.SECONDS).inWholeMinutes

    val isDayLight = java.util.TimeZone.getDefault().inDaylightTime(Date(instant.toEpochMilliseconds()));
}
