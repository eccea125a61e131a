/*
 * Bundles the nearest alert, its distance, a locked radar alert, an award result and zone entry
 * details into one immutable value.
 */
package com.gardatec.maps.presentation.viewstate

import com.gardatec.alerts.data.model.Alert
import com.gardatec.alerts.data.model.RadarAlertModel
import dortavio.feature.challenges.model.AwardResult
import zones.AlertZone

/**
 * Every field has a default, so the no-argument constructor gives a state with nothing set.
 */
data class NearestAlertViewState(
    val alert: Alert? = null,
    val distance: Float? = null,
    val now: Boolean = false,
    val lockedRadarAlert: RadarAlertModel? = null,
    val isAppInBackground: Boolean = false,
    val showOnAuto: Boolean = false,
    val awardResult: AwardResult? = null,
    val showRestoreAlertSheet: Boolean = false,
    val zone: AlertZone? = null,
    val zoneEnteredAt: Long? = null,
    val zoneAlertShouldSpeak: Boolean? = null,
)
