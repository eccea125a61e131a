/*
 * Models a scout alert with a mutable verified flag and level, and converts it to a history
 * record. The map marker is read from its type using verified and level, and sortWeight defaults
 * to the type's. mapToHistoryModel stamps the record with the current time and takes its position
 * from the first coordinate, or from the device location when the list is empty.
 */
package com.gardatec.alerts.data.model

import android.location.Location
import com.gardatec.alerts.data.utils.RadarAlerts
import java.util.Date
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import dortavio.core.ui.utils.time12Format

data class ScoutAlert(
    override val id: String,
    override val coordinates: List<AlertCoordinate>,
    override val type: ScoutAlertType,
    override val cdt: Long?,
    override val sortWeight: Int = type.sortWeight,
) : AlertWithVoting, HistorySavable {

    override var verified: Boolean? = null

    var isValidVote: Boolean = false

    override var level: Int? = null

    override val markerResId: Int
        get() = when {
            // Only verified == true selects the verified set, so null counts as unverified. Any
            // level other than 2 or 3, null included, gives L1; for example, level 5 with verified
            // true yields markerResIdL1Verified.
            verified == true -> when (level) {
                3 -> type.markerResIdL3Verified
                2 -> type.markerResIdL2Verified
                else -> type.markerResIdL1Verified
            }

            else -> when (level) {
                3 -> type.markerResIdL3
                2 -> type.markerResIdL2
                else -> type.markerResIdL1
            }
        }

    override suspend fun mapToHistoryModel(myLocation: Location?): AlertHistoryModel {
        val coordinate = if (coordinates.isNotEmpty()) {
            coordinates[0]
        } else {
            // With no coordinates and no location, the record is placed at 0.0, 0.0.
            AlertCoordinate(myLocation?.latitude ?: 0.0, myLocation?.longitude ?: 0.0)
        }

        // A null level is saved as 0. Clock.System.now() is read twice, so the formatted time and
        // the epoch seconds can come from slightly different instants.
        return AlertHistoryModel(
            id,
            type.alertId,
            type.name,
            level ?: 0,
            0,
            0,
            0,
            0,
            null,
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).time12Format(),
            Clock.System.now().epochSeconds.toString(),
            "",
            RadarAlerts.SHAREDALERT.value,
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
            false
        )
    }
}
