/*
 * Holds the radar alert list and a mute flag, empty and unmuted by default.
 */
package com.gardatec.maps.presentation.viewstate

import com.gardatec.alerts.data.model.RadarAlertModel

data class RadarAlertViewState(
    val radarAlertsList: List<RadarAlertModel> = listOf(),
    val muteState: Boolean = false,
)
