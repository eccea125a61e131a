/*
 * Wraps an alert's coordinates, type, frequency and signal strength so it can be drawn on the map
 * and saved to history. The level and verified values are set after construction and together pick
 * the marker image. Whether the alert appears on the map depends only on rep being 1.
 * mapToHistoryModel builds a history record stamped with the current time.
 */
package com.gardatec.alerts.data.model

import android.location.Location

import com.gardatec.alerts.data.utils.RadarAlerts

import java.util.Date

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import dortavio.core.ui.utils.time12Format

data class LiveAlertDisplayable(
    override val id: String,
    override val coordinates: List<AlertCoordinate>,
    override val type: RadarAlertType,
    override val sortWeight: Int = type.sortWeight + RadarAlertType.values().size,
    val frequency: Float?,
    val signalStrength: Int?,
    override val cdt: Long?,
    val lockedOut: Boolean = false,
    val rep: Int?,
) : AlertWithVoting, HistorySavable {
    override var level: Int? = null

    override var verified: Boolean? = null

    override val shouldShowOnMap: Boolean
        get() = rep == 1

    override val markerResId: Int
        get() = if (verified == true) when (level) {
            3 -> type.markerResIdL3Verified
            2 -> type.markerResIdL2Verified
            else -> type.markerResIdL1Verified
        } else when (level) {
            3 -> type.markerResIdL3
            2 -> type.markerResIdL2
            else -> type.markerResIdL1
        }

    override suspend fun mapToHistoryModel(myLocation: Location?): AlertHistoryModel {
        // Without coordinates of its own the alert is placed at the current location
        val coordinate = if (coordinates.isNotEmpty()) {
            // Only the first coordinate is kept.
            coordinates[0]
        } else {
            // With no location either, the record is placed at 0.0, 0.0.
            AlertCoordinate(myLocation?.latitude ?: 0.0, myLocation?.longitude ?: 0.0)
        }
        // Arguments are positional. The clock is read twice, so the two time stamps may differ
        // slightly. Frequency is truncated, so 34.7 becomes 34.
        return AlertHistoryModel(
            id,
            type.threatType,
            type.name,
            level ?: 0,
            0,
            0,
            frequency?.toInt() ?: 0,
            signalStrength ?: 0,
            null,
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                .time12Format(),
            Clock.System.now().epochSeconds.toString(),
            "",
            RadarAlerts.LIVEALERT.value,
            RadarAlerts.LIVEALERT.value,
            coordinate.lat,
            coordinate.lng,
            0.0,
            "",
            "",
            RadarAlerts.VERIFIEDBYDETECTOR.value.toString(),
            "",
            0,
            Date(),
            verified,
            lockedOut
        )
    }
}
