/*
 * Represents one live radar detection as an AlertInfo and turns it into an AlertHistoryModel
 * snapshot through mapLocation. Identity rests on constructor values: equals, hashCode and
 * toString all use the same twelve values. The mutable display fields (visibility, confirmation,
 * mute state and the two live-alert slots) stay outside them. Marker resource and sort weight are
 * copied from the alert type once, when the object is built.
 */
package alert.model

import android.location.Location
import com.gardatec.alerts.data.model.RadarAlertModel.MuteState
import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.alerts.data.utils.RadarAlertDirection
import com.gardatec.alerts.data.utils.RadarAlertPriority
import com.gardatec.alerts.data.utils.RadarAlerts
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import dortavio.core.ui.utils.TimeFormats
import java.util.Date

/**
 * signalStrength is a Byte, so signalLevel sees values from -128 to 127, and any negative reading
 * lands in its else branch as level 5.
 */
class RadarAlertModel(
    override val id: String,
    override val coordinates: List<AlertCoordinate>,
    override val type: RadarAlertType,
    private var signalStrengthRear: Byte = 0,
    val signalStrength: Byte,
    var signalDirection: Int = RadarAlertDirection.NO_ARROW_SUPPORTED.byteVal.toInt(),
    val lockedOut: Boolean,
    val frequency: Int,
    val isUpdate: Boolean = false,
    val radarModel: String?,
) : AlertInfo, LocationMapper {
    var shouldShow: Boolean = true
    /**
     * Stays null until set; mapLocation passes it straight into isVerified.
     */
    var isConfirmed: Boolean? = null
    var muteState: MuteState = MuteState.MUTE
    var liveAlert: LiveAlertDisplayable? = null
    var liveAlertNotReported: LiveAlertDisplayable? = null
    /**
     * Read from type once at construction; equals and hashCode compare it alongside type.
     */
    override val markerResId: Int = type.markerResIdL3
        private val sortWeight: Int = type.sortWeight

    /**
     * Returns the type's sortWeight, not a count of reports.
     */
    override val reportCount: Int
        get() = sortWeight

    // Frequency formatted in GHz with three decimals, or null when no frequency is known.
    val frequencyMHz: String?
        get() =
            frequency.takeIf { it != 0 }?.toDouble()?.div(FREQUENCY_PRECISION)?.let {
                // With frequency 34700 the chain divides by FREQUENCY_PRECISION to 34.7 and prints
                // "34.700"; a frequency of 0 stops at takeIf, so the getter yields null.
                String.format("%.3f", it)
            }

    // Maps the raw signal strength to a level from 1 to 5.
    val signalLevel: Int
        get() =
            when (signalStrength) {
                in 0..6 -> 1
                in 7..12 -> 2
                in 13..18 -> 3
                in 19..24 -> 4
                else -> 5
            }

    /**
     * True only for K_BAND and X_BAND; KA_BAND, LASER and every other type give false.
     */
    val isKOrXBand: Boolean
        get() = type == RadarAlertType.K_BAND || type == RadarAlertType.X_BAND

    override fun mapLocation(location: Location?): AlertHistoryModel {
        // The alert's first coordinate wins. The device location fills in only when the list is
        // empty, and with no location either, the record sits at 0.0, 0.0.
        val loc = coordinates.firstOrNull() ?: AlertCoordinate(
            latitude = location?.latitude ?: 0.0,
            longitude = location?.longitude ?: 0.0
        )
        // The time fields come from separate reads. dateTime is a 12-hour local clock string,
        // threatLevelDecayTime is epoch seconds as text from a second now() call, and createdAt is
        // a third timestamp from Date(). Bearing falls back to 0.0 when location is null.
        return AlertHistoryModel(
            threatId = type.name,
            threatType = type.threatType,
            threatName = type.name,
            priority =
            if (type == RadarAlertType.LASER || type == RadarAlertType.KA_BAND) {
                // Only LASER and KA_BAND are marked high priority; K, X and every other band take
                // the low branch.
                RadarAlertPriority.HIGH.priority
            } else {
                RadarAlertPriority.LOW.priority
            },
            threatQualifier1 = 0,
            threatQualifier2 = 0,
            frequency = frequency,
            signalStrength = this@RadarAlertModel.signalStrength.toInt(),
            streetName = null,
            dateTime = TimeFormats.formatTime12(
                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
            ),
            threatLevelDecayTime = Clock.System.now().epochSeconds.toString(),
            userName = "",
            verificationType = RadarAlerts.VERIFIEDBYDETECTOR.value,
            verificationSubtype = RadarAlerts.LIVEALERT.value,
            threatLat = loc.latitude,
            threatLng = loc.longitude,
            bearing = location?.bearing?.toDouble() ?: 0.0,
            gmapThumbnail = "",
            modelName = "",
            serialNumber = "",
            threatIdString = RadarAlerts.VERIFIEDBYDETECTOR.value.toString(),
            primaryId = 0,
            createdAt = Date(),
            isVerified = isConfirmed,
            isLockedOut = lockedOut
        )
    }

    companion object {
        const val PLATFORM = "Android"
        const val FREQUENCY_PRECISION = 1000
    }

    /**
     * Mutable display state is left out, so changing shouldShow, isConfirmed, muteState or the
     * live-alert fields never alters equality, while reassigning signalDirection does.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadarAlertModel) return false

        if (id != other.id) return false
        if (coordinates != other.coordinates) return false
        if (type != other.type) return false
        if (markerResId != other.markerResId) return false
        if (signalStrengthRear != other.signalStrengthRear) return false
        if (signalStrength != other.signalStrength) return false
        if (signalDirection != other.signalDirection) return false
        if (lockedOut != other.lockedOut) return false
        if (frequency != other.frequency) return false
        if (isUpdate != other.isUpdate) return false
        if (sortWeight != other.sortWeight) return false
        if (radarModel != other.radarModel) return false

        return true
    }

    /**
     * Folds the same twelve values as equals, in the same order, with factor 31; a null radarModel
     * contributes 0. Any field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + markerResId
        result = 31 * result + signalStrengthRear.hashCode()
        result = 31 * result + signalStrength.hashCode()
        result = 31 * result + signalDirection
        result = 31 * result + lockedOut.hashCode()
        result = 31 * result + frequency
        result = 31 * result + isUpdate.hashCode()
        result = 31 * result + sortWeight
        result = 31 * result + (radarModel?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the twelve values used by equals, not the mutable display fields.
     */
    override fun toString(): String =
        "RadarAlertModel(" +
            "id=$id, " +
            "coordinates=$coordinates, " +
            "type=$type, " +
            "markerResId=$markerResId, " +
            "signalStrengthRear=$signalStrengthRear, " +
            "signalStrength=$signalStrength, " +
            "signalDirection=$signalDirection, " +
            "lockedOut=$lockedOut, " +
            "frequency=$frequency, " +
            "isUpdate=$isUpdate, " +
            "sortWeight=$sortWeight, " +
            "radarModel=$radarModel" +
            ")"
}
