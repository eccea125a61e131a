package com.gardatec.alerts.data.model

import zones.AlertZone

/**
 * Marker and sort weight default to the type's values, but a single alert can override either one.
 */
data class DefenderAlert(
    override val id: String,
    override val coordinates: List<AlertCoordinate>,
    override val type: DefenderAlertType,
    override val markerResId: Int = type.markerResId,
    override val sortWeight: Int = type.sortWeight,
    val subtype: DefenderSubtype,
    val heading: Int
) : Alert {
    // Attached after construction, as alert.model.DefenderAlert's zone is; declared in the body, so
    // it stays out of equals and hashCode
    var zone: AlertZone? = null
}
