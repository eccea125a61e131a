/*
 * Converts a domain live alert into a displayable radar alert for the UI.
 */
package com.gardatec.alerts.data.mappers

import com.gardatec.alerts.data.model.AlertCoordinate
import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.LiveAlertDisplayable
import com.gardatec.alerts.data.model.RadarAlertType

/**
 * A null id becomes an empty string, an unmatched type falls back to X_BAND, and verified is true
 * only when thu is above zero.
 */
fun LiveAlert.toPresentation(): LiveAlertDisplayable {
    return LiveAlertDisplayable(
        id ?: "",
        listOf(AlertCoordinate(lat.toDouble(), lon.toDouble())),
        RadarAlertType.values().firstOrNull { it.threatType == type }?.let { it }
            ?: RadarAlertType.X_BAND,
        frequency = freq,
        signalStrength = ss,
        cdt = cdt,
        lockedOut = lck,
        rep = rep
    ).apply {
        verified = (thu ?: 0) > 0
        level = tlvl
    }
}
