/*
 * Radar alerts list and mute flag, defaulting to an empty list and unmuted.
 */
package app.data

import com.gardatec.alerts.data.model.RadarAlertModel

data class RadarAlertViewState(
    val radarAlertsList: List<RadarAlertModel> = listOf(),
    val muteState: Boolean = false
)
