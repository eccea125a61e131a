/*
 * Sends a radar alert through the alerts repository as a live alert, at a given location or the
 * current one. On success it stores the alert and publishes its presentation form. An alert that
 * needs confirmation only keeps the result on itself. Any other alert is attached to the matching
 * radar entry and appended to the live-alert lists. Gamified alert types then count the placed
 * alert and pass any awards on.
 */
package com.gardatec.maps.presentation.viewmodel

import android.location.Location
import android.util.Log
import com.gardatec.alerts.data.mappers.toPresentation
import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.util.AlertTypeUtil
import kotlinx.coroutines.flow.update
import dortavio.core.common.network.ResultState
import dortavio.feature.challenges.model.AlertType

internal suspend fun AbstractMapBaseViewModel.createLiveAlert(
    initialLocation: Location?,
    alert: RadarAlertModel
) {
    // With no explicit location the latest known one is used; with neither, the function returns
    // before any request.
    val location = initialLocation ?: locationHolder.locationViewState.value.location ?: return
    // Automatic sending to the server is requested only when the alert needs no confirmation.
    val result = alertsRepository.sendLiveAlert(
        location = location,
        alert = alert,
        sendToServerAutomatically = !alert.needsConfirmation,
    )
    if (result is ResultState.Success) {
        val alertModel: LiveAlert = result.data
        updateAlertToDB(model = alertModel, alert = alert)
        val newState = alertModel.toPresentation()
        // Alerts that need confirmation keep the result as unreported on the model and leave the
        // shared view state untouched.
        if (alert.needsConfirmation) {
            alert.liveAlertNotReported = newState
        } else {
            _radarAlertViewState.update {
                // The entry whose id matches has its liveAlert set in place; the map keeps every
                // other entry as it was.
                it.copy(
                    radarAlertsList = it.radarAlertsList.map { am ->
                        if (am.id == alert.id) am.liveAlert = newState
                        am
                    }
                )
            }
            // The new alert goes into both alerts and alertsAvailable and becomes lastAlertSent.
            mapDataHolder.liveAlertsViewState.update { alertHolder ->
                val newAlerts = alertHolder.alerts.toMutableList()
                newAlerts.add(newState)
                val availableAlerts = alertHolder.alertsAvailable.toMutableList()
                availableAlerts.add(newState)
                alertHolder.copy(
                    alerts = newAlerts,
                    alertsAvailable = availableAlerts,
                    lastAlertSent = newState
                )
            }
            Log.d(
                "RadarAlerts",
                "updated liveAlertsViewState with lastAlertSent = $newState"
            )
        }
        if (alert.type.needToTrackForGamification) {
            // Types with no sub-type mapping are not counted.
            val subType = AlertTypeUtil.toSubType(alert.type)
            if (subType != null) {
                // collect suspends this function until the counting flow completes; only
                // successful results pass awards on.
                countPlacedAlertUseCase(
                    type = AlertType.LIVE,
                    subType = subType,
                ).collect { awards ->
                    if (awards is ResultState.Success) processNewAwards(awards.data.awards)
                }
            }
        }
    }
}
