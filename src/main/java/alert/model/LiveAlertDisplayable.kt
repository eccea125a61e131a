/*
 * Wraps one live detector alert: its type, coordinates and signal readings are fixed at
 * construction, while level and verification are set later through setters. Those two values
 * choose the map marker returned by priority, and mapLocation turns the alert into an
 * AlertHistoryModel stamped with the current time. Because level and verified are body properties,
 * they are left out of the data class's equals, hashCode, copy and toString.
 */
package alert.model

import android.location.Location

import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.alerts.data.utils.RadarAlerts

import java.util.Date

import kotlin.time.Clock

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import dortavio.core.ui.utils.formatTime12

internal data class LiveAlertDisplayable(
    override val id: String,
    override val coordinates: List<AlertCoordinate>,
    override val type: RadarAlertType,
    override val sortWeight: Int = type.sortWeight + RadarAlertType.values().size,
    private val frequency: Float?,
    private val signalStrength: Int?,
    private val cdt: Long?,
    private val lockedOut: Boolean = false,
    private val rep: Int?,
) : AlertWithLevel, LocationMapper {
    private var level: Int? = null
    private var verified: Boolean? = null
    override val isConfirmed: Boolean?
        get() = verified
    /**
     * Returns a marker resource id from the type. Only isConfirmed == true picks the verified set,
     * so null and false share the unverified one, and any level other than 2 or 3, including null,
     * falls to L1.
     */
    override val priority: Int
        get() =
            if (isConfirmed == true) {
                when (level) {
                    3 -> type.markerResIdL3Verified
                    2 -> type.markerResIdL2Verified
                    else -> type.markerResIdL1Verified
                }
            } else {
                when (level) {
                    3 -> type.markerResIdL3
                    2 -> type.markerResIdL2
                    else -> type.markerResIdL1
                }
            }

    override val timestamp: Long?
        get() = cdt

    /**
     * Only the first coordinate is used. Repeat count and signal strength are written as 0, and a
     * null level becomes 0.
     */
    override fun mapLocation(location: Location?): AlertHistoryModel {
        // Without known coordinates the given location (or 0.0) is used
        val mockCoordinate =
            if (coordinates.isNotEmpty()) {
                coordinates[0]
            } else {
                AlertCoordinate(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
            }

        return AlertHistoryModel(
            id = id,
            thrtyP = type.threatType,
            DevTyp = type.name,
            RadLev = level ?: 0,
            RepCnt = 0,
            SigStr = 0,
            IncFrq = frequency?.toInt() ?: 0,
            LckOut = if (lockedOut) 1 else 0,
            AlrPhs = null,
            DevLCT = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).formatTime12(),
            ReVCDT = Clock.System.now().epochSeconds.toString(),
            UBlnWm = "",
            VIP = RadarAlerts.LIVEALERT.value,
            VCDR = RadarAlerts.LIVEALERT.value,
            Lat = mockCoordinate.lat,
            Long = mockCoordinate.lng,
            TGSpd = 0.0,
            GPSAuth = "",
            GPSRef = "",
            InAppUID = RadarAlerts.VERIFIEDBYDETECTOR.value.toString(),
            DevUID = "",
            AlDir = 0,
            timeStamp = Date(),
            isVerified2 = verified,
            isLockedOut = lockedOut,
        )
    }

    fun rep(): Int? = rep

    /**
     * A null rep counts as not single.
     */
    fun isSingleRep(): Boolean = rep == 1

    fun frequency(): Float? = frequency

    fun isLockedOut(): Boolean = lockedOut

    fun radarAlertType(): RadarAlertType = type

    fun signalStrength(): Int? = signalStrength

    fun setLevel(level: Int?) {
        this.level = level
    }

    override fun getLevel(): Int? = level

    fun setVerified(verified: Boolean?) {
        this.verified = verified
    }
}
