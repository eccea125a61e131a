/*
 * Turns a history entry's threat type and priority into an icon and title. It tries radar types
 * first, then scout, then defender, and the first match wins.
 */
package com.gardatec.alerts.data.model

import dortavio.feature.alerts.R

object AlertTypeHistoryData {

    fun getData(threatType: Int, priority: Int): AlertTypeData {
        RadarAlertType.values().firstOrNull { it.threatType == threatType }?.let {
            return AlertTypeData(
                iconRes = when (priority) {
                    // Priorities 2 and 3 each pick their own marker; any other value falls back to
                    // the level-1 marker.
                    2 -> it.markerResIdL2
                    3 -> it.markerResIdL3
                    else -> it.markerResIdL1
                },
                titleRes = it.nameResId
            )
        }
        ScoutAlertType.values().firstOrNull { it.alertId == threatType }?.let {
            return AlertTypeData(
                iconRes = when (priority) {
                    2 -> it.markerResIdL2
                    3 -> it.markerResIdL3
                    else -> it.markerResIdL1
                },
                titleRes = it.nameResId
            )
        }
        // Defender types have a single marker, so priority is ignored here.
        DefenderAlertType.values().firstOrNull { it.alertId == threatType }?.let {
            return AlertTypeData(
                iconRes = it.markerResId,
                titleRes = it.nameResId
            )
        }
        return AlertTypeData(
            iconRes = R.drawable.marker_def_red_light_camera,
            titleRes = R.string.defender_red_light_camera
        )
    }
}
