/*
 * Applies one MapEvent to the alert state reached through MapBaseViewModel: muting, clearing,
 * selecting and unlocking alerts. An instance is built for each event, and handle runs at once on
 * the caller's thread. The only exception is the lockout write, which is launched on the IO
 * dispatcher in the view model's scope. Event types not matched here are ignored.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.gardatec.alerts.data.model.RadarAlertModel
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.gardatec.maps.presentation.events.AlertSelectEvent
import com.gardatec.maps.presentation.events.ClearAlertEvent
import com.gardatec.maps.presentation.events.MapEvent
import com.gardatec.maps.presentation.events.RadarMuteEvent
import com.gardatec.maps.presentation.events.UnlockEvent

internal class MapEventHandlerLambda(
    private val event: MapEvent,
    private val viewModel: MapBaseViewModel
) {

    fun handle() {
        when (event) {
            is RadarMuteEvent -> {
                val radarAlertModel =
                    (viewModel.mapDataHolder.nearestAlertViewState.value.alert as? RadarAlertModel)
                // Muting applies only when the nearest alert is a radar alert whose id appears in
                // the current radar list; each matching list entry triggers the timestamp and the
                // mute call once.
                radarAlertModel?.let {
                    (viewModel.alertsManager.getRadarAlertViewState().value).radarAlertsList.forEach { radarAlertModel ->
                        if (radarAlertModel.id == it.id) {
                            // The key is the nearest alert's type, so the mute time is kept per
                            // type rather than per id.
                            viewModel.alertsManager.getMuteProgressToBanTimeMap()[it.type] =
                                LocalDateTime.now()
                            viewModel.muteAlertUseCase(
                                event.isMuted
                            )
                        }
                    }
                }
            }

            is ClearAlertEvent -> {
                viewModel.alertsManager.banCurrentAlert()
            }

            is AlertSelectEvent -> {
                viewModel.alertsManager.updateAlertState(event.alert, event.distance)
            }

            is UnlockEvent -> {
                // The unlock use case runs for any nearest alert, but the stored lockout flag is
                // cleared only when that alert is a radar alert.
                viewModel.unlockAlertUseCase()
                val radarAlertModel =
                    viewModel.mapDataHolder.nearestAlertViewState.value.alert as? RadarAlertModel
                radarAlertModel?.let { alert ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.radarAlertsLocalRepository.setAlertLockedOut(
                            alert.id,
                            false
                        )
                    }
                }
            }

            else -> Unit
        }
    }
}
