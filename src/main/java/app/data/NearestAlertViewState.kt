/*
 * Immutable snapshot of the nearest alert with its zone, distance, locked radar alert and award
 * result.
 */
package app.data

import achievements.AwardResult
import alert.model.AlertInfo
import com.gardatec.alerts.data.model.RadarAlertModel
import zones.AlertZone

/**
 * All fields default to null or false, so constructing it with no arguments gives an empty state.
 */
data class NearestAlertViewState(
    val alert: AlertInfo? = null,
    val zone: AlertZone? = null,
    val zoneTrigger: Long? = null,
    val isUSACitizen: Boolean? = null,
    val distance: Float? = null,
    val now: Boolean = false,
    val lockedRadarAlert: RadarAlertModel? = null,
    val isAppInBackground: Boolean = false,
    val awardResult: AwardResult? = null
)
