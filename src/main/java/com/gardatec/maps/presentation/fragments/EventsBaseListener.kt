/*
 * Turns map events into UI feedback for the hosting fragment: route errors and hidden events show
 * a snackbar, and an idle route state reopens the search sheet with null. After any non-null
 * event, the view model's event is cleared, so each event is acted on once. The fragment is taken
 * as a BaseMapFragment but cast to MapboxMapFragment for the sheet and the clear call.
 */
package com.gardatec.maps.presentation.fragments

import app.mapui.geometry.IdleRouteState
import com.gardatec.maps.presentation.events.MapBaseEvent
import app.mapui.event.MapBaseEventHidden
import app.mapui.event.RouteErrorEvent
import app.mapui.event.RouteReadyEvent
import kotlinx.coroutines.flow.FlowCollector
import app.resources7.StringResources
import dortavio.core.ui.view.SnackBarType

/**
 * Casting to MapboxMapFragment throws if the fragment passed in is any other BaseMapFragment.
 */
class EventsBaseListener(private val fragment: BaseMapFragment) : FlowCollector<MapBaseEvent?> {

    override suspend fun emit(value: MapBaseEvent?) {
        // A null value does nothing, not even clearEvent. Any non-null event, including one no
        // branch matches, reaches clearEvent.
        value?.let { event ->
            when (event) {
                is RouteReadyEvent -> {
                    // These values are read here but nothing is done with them in this branch.
                    val route = event.route
                    var geoPointMin = event.geoPointMin
                    var geoPointMax = event.geoPointMax
                }
                is RouteErrorEvent -> {
                    // Shows the find_route_error string as an ERROR snackbar.
                    fragment.showSnackbarMessage(
                        fragment.getString(StringResources.find_route_error),
                        SnackBarType.ERROR
                    )
                }
                is MapBaseEventHidden -> {
                    fragment.showSnackbarMessage(
                        fragment.getString(StringResources.alert_vote_submitted),
                        SnackBarType.SUCCESS
                    )
                }
                is IdleRouteState -> {
                    (fragment as MapboxMapFragment).showSearchSheet(null)
                }
            }
            (fragment as MapboxMapFragment).mapViewModel.clearEvent()
        }
    }
}
