/*
 * Routes one alert event, fixed at construction, to the map's state or managers. handleEvent
 * matches the event type once and either rewrites the tracking mode in a state flow or hands the
 * event's data to the location or alerts manager. An event type with no branch does nothing.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.presentation.model.MapTrackLocationType
import app.mapui.event.AddScoutAlert
import app.mapui.event.AlertActionEvent
import app.mapui.event.AlertEvent
import app.mapui.event.AlertVerifyReport
import app.mapui.event.ClearAlertsEvent
import app.mapui.event.DefaultEvent
import app.mapui.event.FollowMeEvent
import com.gardatec.alerts.data.model.Alert
import app.mapui.event.ResetEvent
import kotlinx.coroutines.flow.update

class MapEventHandler(
    private val event: AlertEvent,
    private val mapBaseViewModel: MapBaseViewModel,
) {

    suspend fun handleEvent() {
        when (event) {
            is ResetEvent -> {
                // Reset writes free-scroll to mapDataHolder's track state, whereas follow-me below
                // writes to mapDataFlow; update applies each copy atomically.
                mapBaseViewModel.mapDataHolder.mapTrackTypeViewState.update {
                    it.copy(mapTrackLocationType = MapTrackLocationType.FREE_SCROLL)
                }
                mapBaseViewModel.appLocationManager.restartObservers()
            }

            is DefaultEvent -> {
                mapBaseViewModel.appLocationManager.recenterMap()
            }

            is FollowMeEvent -> {
                mapBaseViewModel.mapDataFlow.update {
                    it.copy(mapTrackLocationType = MapTrackLocationType.FOLLOW_ME)
                }
            }

            is ClearAlertsEvent -> {
                mapBaseViewModel.alertsManager.reset()
            }

            is AddScoutAlert -> {
                mapBaseViewModel.alertsManager.reportScoutAlert(
                    point = event.point,
                    scoutType = event.scoutType
                )
            }

            is AlertVerifyReport -> {
                // The safe cast gives null when the event's alert is not an Alert, so
                // handleBanEvent can receive null here.
                mapBaseViewModel.alertsManager.handleBanEvent(event.alert as? Alert, event.verified, event.showConfirmation)
            }

            is AlertActionEvent -> mapBaseViewModel.alertsManager.handleAlertAction(event.action)
        }
    }


}
