package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import alert.model.RadarAlertModel
import com.gardatec.alerts.data.repository.AlertRepositoryImpl
import com.gardatec.dortavio.bluetooth.usecase.RadarMuteController
import com.gardatec.dortavio.bluetooth.usecase.UnlockVehicleUseCase
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapui.AlertSelectEvent
import mapui.ClearAlertEvent
import com.gardatec.maps.presentation.events.MapEvent
import mapui.RadarMuteEvent
import mapui.UnlockEvent

/**
 * Applies one map event to the state held by the given view model.
 */
internal class MapEventHandlerLambda(
    private val event: MapEvent,
    private val viewModel: MapBaseViewModel
) {

    fun handle() {
        when (event) {
            is RadarMuteEvent -> {
                // Muting only applies when the nearest alert is a radar alert that is also in the
                // current radar alert list.
                val radarAlertModel =
                    (viewModel.mapDataHolder.nearestAlertState.value.alert as? RadarAlertModel)
                radarAlertModel?.let {
                    (viewModel.alertsManager.radarAlertState.value).radarAlertsList.forEach { radarAlertModel ->
                        if (radarAlertModel.id == it.id) {
                            // The mute time is stored per alert type, so every alert of that type
                            // shares it.
                            viewModel.alertsManager.alertMuteTimes[it.alertType] =
                                LocalDateTime.now()
                            (viewModel.muteAlertUseCase as RadarMuteController).setMuted(
                                event.isMuted()
                            )
                        }
                    }
                }
            }

            is ClearAlertEvent -> {
                viewModel.alertsManager.clearAlert()
            }

            is AlertSelectEvent -> {
                viewModel.alertsManager.selectAlert(event)
            }

            is UnlockEvent -> {
                (viewModel.unlockAlertUseCase as UnlockVehicleUseCase).unlock()
                // The unlock call above always runs, but the lock-out flag is cleared only when
                // the nearest alert is a radar alert. The write runs on the IO dispatcher.
                val radarAlertModel =
                    viewModel.mapDataHolder.nearestAlertState.value.alert as? RadarAlertModel
                radarAlertModel?.let { alert ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        (viewModel.radarAlertsLocalRepository as AlertRepositoryImpl).setLockedOut(
                            alert.id,
                            false
                        )
                    }
                }
            }
        }
    }
}
