/*
 * Holds one radar or laser detection together with its on-screen state, and turns it into an
 * AlertHistoryModel for the alert history. Most constructor values are fixed; signalStrengthRear
 * and signalDirection can be changed later. State that is set after creation lives in body
 * properties: confirmation, visibility, the attached live alerts and the mute state. The derived
 * getters read type, frequency and signalStrength to give the confirmation need, the frequency
 * text and a 1–5 dot count.
 */
package com.gardatec.alerts.data.model

import android.location.Location
import com.gardatec.alerts.data.utils.RadarAlertDirection
import com.gardatec.alerts.data.utils.RadarAlertPriority
import com.gardatec.alerts.data.utils.RadarAlerts
import java.util.Date
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import dortavio.core.ui.utils.time12Format

data class RadarAlertModel(
    override val id: String,
    override val coordinates: List<AlertCoordinate>,
    override val type: RadarAlertType,
    override val markerResId: Int = type.markerResIdL3,
    var signalStrengthRear: Byte = 0,
    val signalStrength: Byte = 0,
    var signalDirection: Int = RadarAlertDirection.NO_ARROW_SUPPORTED.byteVal.toInt(),
    val lockedOut: Boolean = false,
    val frequency: Int = 0,
    val isUpdate: Boolean = false,
    override val sortWeight: Int = type.sortWeight,
    val radarModel: String?
) : Alert, HistorySavable {

    override suspend fun mapToHistoryModel(myLocation: Location?): AlertHistoryModel {
        // Uses the first stored coordinate. If the list is empty it falls back to the device
        // location, and to 0.0, 0.0 when that is null too.
        val coordinate = if (coordinates.isNotEmpty()) coordinates[0]
        else AlertCoordinate(myLocation?.latitude ?: 0.0, myLocation?.longitude ?: 0.0)

        return AlertHistoryModel(
            type.name,
            type.threatType,
            type.name,
            if (type == RadarAlertType.LASER || type == RadarAlertType.KA_BAND)
                RadarAlertPriority.HIGH.priority
            else RadarAlertPriority.LOW.priority,
            0,
            0,
            frequency,
            signalStrength.toInt(),
            null,
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).time12Format(),
            "${Clock.System.now().epochSeconds}",
            "",
            RadarAlerts.VERIFIEDBYDETECTOR.value,
            RadarAlerts.LIVEALERT.value,
            coordinate.lat,
            coordinate.lng,
            myLocation?.bearing?.toDouble() ?: 0.0,
            "",
            "",
            RadarAlerts.VERIFIEDBYDETECTOR.value.toString(),
            "",
            0,
            Date(),
            isConfirmed,
            lockedOut
        )
    }

    /**
     * Body properties are left out of the data class's equals, hashCode, toString and copy, so a
     * copy starts again from these initial values.
     */
    var isConfirmed: Boolean? = null

    var shouldShow = true

    var liveAlert: LiveAlertDisplayable? = null

    var liveAlertNotReported: LiveAlertDisplayable? = null

    var muteState = MuteState.MUTE

    enum class MuteState {
        MUTE, UNMUTE, LOADING
    }

    /**
     * True for exactly the two types whose needToTrackForGamification is false.
     */
    val needsConfirmation: Boolean
        get() = type == RadarAlertType.K_BAND || type == RadarAlertType.X_BAND

    val frequencyToDisplay: String?
        get() = if (frequency != 0)
            "%.3f".format(frequency.toDouble().div(FREQUENCY_PRECISION))
        else null

    val signalStrengthDotsValue: Int
        get() {
            val strength = signalStrength.toInt()
            // Groups strength into bands of six, so 10 gives 2 dots and 24 gives 4. Byte is
            // signed: negative values, like anything over 24, fall to else and give 5.
            return when (strength) {
                in 0..6 -> 1
                in 7..12 -> 2
                in 13..18 -> 3
                in 19..24 -> 4
                else -> 5
            }
        }

    companion object {
        const val FREQUENCY_PRECISION = 1000
        const val PLATFORM = "Android"
    }
}
