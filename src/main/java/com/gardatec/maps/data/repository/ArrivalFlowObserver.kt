/*
 * Turns navigation arrival callbacks into NavigationUpdate values sent into a producer channel,
 * pairing the route progress with the route state that follows it; observeArrivals registers and
 * unregisters this observer.
 */
package com.gardatec.maps.data.repository

import com.mapbox.navigation.base.trip.model.RouteLegProgress
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.core.arrival.ArrivalObserver
import app.mapui.geometry.IdleRouteState
import app.mapui.geometry.LoadingRouteState
import app.mapui.geometry.NavigationUpdate
import app.mapui.geometry.RouteProgressState
import kotlinx.coroutines.channels.ProducerScope

internal class ArrivalFlowObserver(private val scope: ProducerScope<NavigationUpdate>) : ArrivalObserver {

    override fun onFinalDestinationArrival(routeProgress: RouteProgress) {
        // trySend does not suspend, so a full or closed channel drops the update instead of
        // blocking the navigation callback.
        scope.trySend(NavigationUpdate(RouteProgressState(routeProgress), IdleRouteState))
    }

    override fun onNextRouteLegStart(routeLegProgress: RouteLegProgress) = Unit

    override fun onWaypointArrival(routeProgress: RouteProgress) {
        scope.trySend(NavigationUpdate(RouteProgressState(routeProgress), LoadingRouteState))
    }

}
