/*
 * Maps map form events onto view-model state without suspending. Report and scout events go to
 * other view-model methods. Route events edit _mapRouteState, and tracking events replace
 * _mapTrackTypeViewState. Collapsing the alert sheet stamps the nearest alert's type in
 * bannedAlertTypeToBanTimeMap, recomputes the nearest state and sends null to the dash cam.
 * Starting a route sets FOLLOW_ME before it emits StartNavigationTrip.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.presentation.events.MapBaseEvent
import com.gardatec.maps.presentation.events.MapBaseFormEvent
import com.gardatec.maps.presentation.model.MapTrackLocationType
import com.gardatec.maps.presentation.viewstate.MapTrackTypeViewState
import java.time.LocalDateTime
import kotlinx.coroutines.flow.update

internal fun AbstractMapBaseViewModel.handleMapBaseFormEvent(event: MapBaseFormEvent) {
    when (event) {
        is MapBaseFormEvent.AddScoutAlert -> {
            addScoutAlert(event.scoutType, event.point)
        }

        is MapBaseFormEvent.AlertVerifyReport -> {
            alertVerifyReport(event)
        }

        is MapBaseFormEvent.RadarAlertVerifyReport -> {
            radarAlertVerifyReport(event)
        }

        is MapBaseFormEvent.CollapsedAlertSheet -> {
            val nearestAlert = mapDataHolder.nearestAlertViewState.value.alert
            nearestAlert?.let { alert ->
                bannedAlertTypeToBanTimeMap[alert.type] = LocalDateTime.now()
                updateNearestState()
            }
            // The null alert is sent even when there is no nearest alert.
            sendAlertToDashCam(null, null)
        }

        is MapBaseFormEvent.ExitRouteClicked -> {
            _mapRouteState.update {
                // The selection and the list are cleared together, so no selected route can remain
                // without a list.
                it.copy(selectedRoute = null, routes = emptyList())
            }
        }

        is MapBaseFormEvent.FineLocationGranted -> {
            subscribeLocationUpdates()
        }

        is MapBaseFormEvent.StartFollowingRoute -> {
            _mapTrackTypeViewState.update {
                // A fresh view state is built, so its other fields fall back to their constructor
                // defaults.
                MapTrackTypeViewState(mapTrackLocationType = MapTrackLocationType.FOLLOW_ME)
            }
            // This is set after the track type, so FOLLOW_ME is already in place when
            // StartNavigationTrip appears.
            _mapBaseEventState.value = MapBaseEvent.StartNavigationTrip
        }

        is MapBaseFormEvent.FollowMeClicked -> {
            _mapTrackTypeViewState.update {
                // The next mode comes from the current one through typeAfterClick; update
                // re-applies this if the state changes at the same time.
                MapTrackTypeViewState(mapTrackLocationType = it.mapTrackLocationType.typeAfterClick)
            }
        }

        is MapBaseFormEvent.SetScrollMode -> {
            _mapTrackTypeViewState.update {
                MapTrackTypeViewState(mapTrackLocationType = MapTrackLocationType.FREE_SCROLL)
            }
        }

        is MapBaseFormEvent.SelectRoute -> {
            _mapRouteState.update {
                // Only the selection changes; the route list stays as it is.
                it.copy(selectedRoute = event.route)
            }
        }
    }
}
