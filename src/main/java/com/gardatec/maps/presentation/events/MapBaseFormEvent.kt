/*
 * User and location inputs to the map screen, as a sealed hierarchy. Plain actions are
 * argument-free objects, while data classes carry the route, alert, point or distance a handler
 * needs.
 */
package com.gardatec.maps.presentation.events

import com.gardatec.alerts.data.model.Alert
import com.gardatec.alerts.data.model.AlertWithVoting
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.model.GeoPoint

sealed class MapBaseFormEvent {
    object SetScrollMode : MapBaseFormEvent()
    object FollowMeClicked: MapBaseFormEvent()
    object StartFollowingRoute : MapBaseFormEvent()
    object FineLocationGranted : MapBaseFormEvent()
    object ExitRouteClicked : MapBaseFormEvent()
    object CollapsedAlertSheet : MapBaseFormEvent()

    /**
     * The route is nullable, so a selection event may also carry no route.
     */
    data class SelectRoute(val route: MapRoute?) : MapBaseFormEvent()

    data class AddScoutAlert(val scoutType: ScoutAlertType, val point: GeoPoint?) :
        MapBaseFormEvent()

    /**
     * The alert and showConfirmation default to null and false, so a report with only the verified
     * flag is valid.
     */
    data class AlertVerifyReport(
        val verified: Boolean,
        val alert: AlertWithVoting? = null,
        val showConfirmation: Boolean = false,
    ) : MapBaseFormEvent()

    /**
     * Radar reports carry only the verdict, with no alert attached.
     */
    data class RadarAlertVerifyReport(val verified: Boolean) :
        MapBaseFormEvent()
    object ExpandAlertSheet : MapBaseFormEvent()
    /**
     * Alert and distance are separately nullable, so handlers must check each one on its own.
     */
    data class NearestAlertUpdated(val alert: Alert?, val distance: Float?) : MapBaseFormEvent()
    data class ShowAddScoutAlert(val location: GeoPoint?) : MapBaseFormEvent()
    object DismissAddScoutAlert : MapBaseFormEvent()
    object RadarAlertDismiss : MapBaseFormEvent()
}
