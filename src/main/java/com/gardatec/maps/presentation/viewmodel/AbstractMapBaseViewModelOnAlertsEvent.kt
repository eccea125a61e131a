/*
 * Handles alert-form events against the nearest alert in mapDataHolder, and acts only when that
 * alert is a RadarAlertModel. Lockout and mute record the current time for the alert's type in
 * ban-time maps, then call the matching use case. Lockout and unlock then push their update on the
 * IO dispatcher through viewModelScope, so this handler does not wait for that update.
 * Police-spotted waits for a location, marks the alert confirmed and hidden, and passes it to
 * updateLiveAlert.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.maps.presentation.events.AlertsFormEvents
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun AbstractMapBaseViewModel.handleAlertsEvent(event: AlertsFormEvents) {
    when (event) {
        is AlertsFormEvents.LockoutAlert -> {
            // The nearest alert is read once, when the event arrives; if it is null or not a
            // RadarAlertModel, the event does nothing.
            val nearestAlert = mapDataHolder.nearestAlertViewState.value.alert
            (nearestAlert as? RadarAlertModel)?.let { alert ->
                bannedAlertTypeToBanTimeMap[alert.type] = LocalDateTime.now()
                if (event.shouldLock) {
                    lockAlertUseCase()
                } else {
                    unlockAlertUseCase()
                }
                // The update is launched only after the use case call returns; the handler does
                // not wait for it to finish.
                viewModelScope.launch(Dispatchers.IO) {
                    lockAlertUpdate(alert, event)
                }
            }
        }

        is AlertsFormEvents.UnlockLocked -> {
            unlockAlertUseCase()
            (mapDataHolder.nearestAlertViewState.value.alert as? RadarAlertModel)?.let { radarAlert ->
                viewModelScope.launch(Dispatchers.IO) {
                    unlockAlertUpdate(radarAlert)
                }
            }
        }

        is AlertsFormEvents.MuteAlert -> {
            (mapDataHolder.nearestAlertViewState.value.alert as? RadarAlertModel)?.let { alert ->
                _radarAlertViewState.value.radarAlertsList.forEach { liveAlert ->
                    if (liveAlert.id == alert.id) {
                        // This runs only if the nearest alert is still in the live radar list,
                        // once for each entry with a matching id.
                        muteProgressToBanTimeMap[alert.type] = LocalDateTime.now()
                        muteAlertUseCase(event.isMuted)
                    }
                }
            }
        }

        is AlertsFormEvents.PoliceSpotted -> {
            val nearestAlert = mapDataHolder.nearestAlertViewState.value.alert
            // The handler suspends until the location flow emits, even when the nearest alert
            // later turns out not to be a radar alert.
            val location = locationHolder.locationViewState.first().location
            (nearestAlert as? RadarAlertModel)?.let { radarAlertModel ->
                radarAlertModel.confirmed = true
                radarAlertModel.shouldShow = false
                updateLiveAlert(radarAlertModel, location)
            }
        }
    }
}
