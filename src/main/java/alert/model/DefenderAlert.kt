/*
 * Represents a defender alert as an AlertInfo, taking its marker drawable and sort weight from its
 * DefenderAlertType once, at construction. The zone field is mutable and is left out of equals and
 * hashCode, so assigning it later does not change how the alert compares or hashes.
 */
package alert.model

import com.gardatec.alerts.data.model.DefenderAlertType
import com.gardatec.alerts.data.model.DefenderSubtype
import zones.AlertZone

class DefenderAlert(
    private val id: String,
    private val coordinates: List<AlertCoordinate>,
    private val type: DefenderAlertType,
    val subtype: DefenderSubtype,
    private val heading: Int,
    private val speedLimit: Double?,
) : AlertInfo {

    private val markerResId: Int = type.markerResId
    private val sortWeight: Int = type.sortWeight
    var zone: AlertZone? = null

    override fun getCoordinates(): List<AlertCoordinate> = coordinates
    override fun getId(): String = id
    override fun getType(): com.gardatec.alerts.data.model.AlertType = type
    /**
     * Answers with the sort weight copied from the type when the alert was built.
     */
    override fun getReportCount(): Int = sortWeight
    override fun getMarkerResId(): Int = markerResId

    fun getAlertType(): DefenderAlertType = type

    /**
     * Returns the constructor's speedLimit as is, so a null limit passes straight through to
     * callers of getSpeed.
     */
    override fun getSpeed(): Double? = speedLimit
    fun getHeading(): Int {
        return heading
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefenderAlert) return false

        if (id != other.id) return false
        if (coordinates != other.coordinates) return false
        if (type != other.type) return false
        if (markerResId != other.markerResId) return false
        if (sortWeight != other.sortWeight) return false
        if (subtype != other.subtype) return false
        if (heading != other.heading) return false
        // compared with equals() rather than IEEE semantics
        if ((speedLimit as Any?) != other.speedLimit) return false

        return true
    }

    /**
     * Hashes the same eight fields that equals compares; a null speedLimit adds 0, the same term
     * as a limit of 0.0, whose Double hash is also 0, so only equals tells those two apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + markerResId
        result = 31 * result + sortWeight
        result = 31 * result + subtype.hashCode()
        result = 31 * result + heading
        result = result * 31 + (speedLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DefenderAlert(id=$id, coordinates=$coordinates, type=$type, markerResId=$markerResId, sortWeight=$sortWeight, subtype=$subtype, heading=$heading, speedLimit=$speedLimit)"
    }

}
