package com.gardatec.dortavio.notifications.presentation

import android.location.Location
import androidx.lifecycle.viewModelScope
import dortavio.core.common.network.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.RadarAlertModel
import dortavio.feature.challenges.remote.response.AwardResponse
import dortavio.feature.challenges.model.AlertType
import alert.subtype.AlertSubtypeMapper

/**
 * Creates a live alert from [radarAlert] at [currentLatLng]. On success the loading flag is cleared and,
 * for alert types tracked for gamification, the first award's points are shown at the alert's position
 * in the filtered list. A failure only clears the loading flag.
 */

internal suspend fun handleRadarAlert(vm: NotificationsViewModel, currentLatLng: Location, radarAlert: RadarAlertModel) {
    // The cast throws if alertsRepository is not an AlertsRepositoryImpl.
    when (val r = vm.alertsRepository.sendLiveAlert(currentLatLng, radarAlert, true)) {
        is ResultState.Success -> {
            val liveAlert = r.data as LiveAlert
            // Runs as a separate IO job, so the loading flag clears without waiting for
            // onLiveAlertCreated.
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.onLiveAlertCreated(liveAlert, radarAlert)
            }
            vm.mutableViewState.update { it.copy(isLoading = false) }
            if (radarAlert.type.needToTrackForGamification) {
                // Types with no subtype mapping skip award counting. collect keeps this function
                // suspended until the use case's flow completes.
                AlertSubtypeMapper.toAlertSubtype(radarAlert.type)?.let { subtype ->
                    vm.countPlacedAlertUseCase(AlertType.LIVE, subtype).collect { res ->
                        if (res is ResultState.Success) {
                            // Only the first award's points are shown. An empty awards list shows
                            // nothing.
                            val points = (res.data as AwardResponse).awards.firstOrNull()?.points
                            if (points != null) {
                                vm.mutableViewState.update { state ->
                                    val pos = state.filteredList.indexOfFirst { it.id == radarAlert.id }
                                    state.copy(awardDisplay = AwardDisplay(pos, points))
                                }
                            }
                        }
                    }
                }
            }
        }
        is ResultState.Failure -> vm.mutableViewState.update { it.copy(isLoading = false) }
        ResultState.Loading -> Unit
    }
}
