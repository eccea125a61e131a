/*
 * Represents a scout alert whose level, verified flag and vote validity are set after construction
 * through setters, and whose marker drawable is chosen from those values. mapLocation turns the
 * alert into an AlertHistoryModel and stamps it with the current time rather than with cdt. equals
 * and hashCode use only the constructor fields plus the sort weight taken from the type, so
 * calling the setters does not change equality or hash.
 */
package alert.model

import android.location.Location
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.alerts.data.utils.RadarAlerts
import java.util.Date
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import dortavio.core.ui.utils.formatTime12

class ScoutAlert(
    private val id: String,
    private val coordinates: List<AlertCoordinate>,
    private val type: ScoutAlertType,
    private val cdt: Long?,
) : AlertWithLevel, LocationMapper {
    private val sortWeight = type.sortWeight
    private var validVote = false

    override fun getCoordinates(): List<AlertCoordinate> = coordinates
    override fun getId(): String = id
    override fun getType(): com.gardatec.alerts.data.model.AlertType = type

    private var verified: Boolean? = null
    override fun isConfirmed(): Boolean? = verified

    private var level: Int? = null
    override fun getLevel(): Int? = level

    override fun getReportCount(): Int = sortWeight

    // Marker drawable picked by level, with separate variants for verified alerts
    override fun getMarkerResId(): Int =
        if (verified == true)
            /**
             * Only verified == true picks the verified set; null counts as unverified. Any level
             * other than 3 or 2, including null and 0, falls to the L1 drawable, so level 2 with
             * verified null gives markerResIdL2.
             */
            when (level) {
                3 -> type.markerResIdL3Verified
                2 -> type.markerResIdL2Verified
                else -> type.markerResIdL1Verified
            }
        else
            when (level) {
                3 -> type.markerResIdL3
                2 -> type.markerResIdL2
                else -> type.markerResIdL1
            }

    fun getAlertType(): ScoutAlertType = type

    fun isValidVote(): Boolean {
        return validVote
    }

    override fun getTimestamp(): Long? {
        return cdt
    }

    fun setValidVote(valid: Boolean) {
        validVote = valid
    }

    /**
     * Any Int is accepted; values other than 2 and 3 still show level 1 markers, and mapLocation
     * writes a null level as 0.
     */
    fun setLevel(lvl: Int?) {
        this.level = lvl
    }

    fun setVerified(v: Boolean?) {
        verified = v
    }

    override fun mapLocation(location: Location?): AlertHistoryModel {
        // Uses the first coordinate when there is one; otherwise it falls back to the given
        // location, and to 0.0, 0.0 when that location is null too.
        val coordinate =
            if (coordinates.isNotEmpty()) {
                coordinates[0]
            } else {
                AlertCoordinate(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
            }

        // Clock.System.now() is read separately for localTime and for epochSeconds, so the two can
        // differ by the time between the calls; lastUpdatedBackDate comes from a third read
        // through Date().
        return AlertHistoryModel(
            id = this.id,
            aid = type.alertId,
            alertLabel = type.name,
            level = level ?: 0,
            heading = 0,
            roadRank = 0,
            reportType = 0,
            frequency = 0,
            localDate = null,
            localTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).formatTime12(),
            epochSeconds = "${Clock.System.now().epochSeconds}",
            sourceName = "",
            alertCategory = RadarAlerts.SHAREDALERT.value,
            alertStatus = RadarAlerts.LIVEALERT.value,
            latitude = coordinate.lat.toDouble(),
            longitude = coordinate.lng.toDouble(),
            speed = 0.0,
            pfrm = "",
            lastUpdatedTime = "",
            debugInfo = RadarAlerts.VERIFIEDBYDETECTOR.value.toString(),
            notificationMessage = "",
            face = 0,
            lastUpdatedBackDate = Date(),
            verified = verified,
            lck = false,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScoutAlert) return false

        if (id != other.id) return false
        if (coordinates != other.coordinates) return false
        if (type != other.type) return false
        if (cdt != other.cdt) return false
        // sortWeight is taken from type, so this check follows from the type comparison above.
        return sortWeight == other.sortWeight
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (cdt?.hashCode() ?: 0)
        result = 31 * result + sortWeight.hashCode()
        return result
    }

    override fun toString(): String =
        "ScoutAlert(id=$id, coordinates=$coordinates, type=$type, cdt=$cdt, sortWeight=$sortWeight)"
}
