/*
 * Turns each route state into map updates. New routes are drawn as route lines, and progress
 * events redraw the maneuver arrow, route line and camera and are passed on to the location
 * manager. An intermediate arrival moves on to the next leg, and a null state clears the route
 * selection.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.presentation.fragments.RouteNotFoundHandler
import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.maps.data.model.MapRoute.MapBox as MapboxRoute

class NavigationStateCollector(private val screen: NavigationMapScreen) : FlowCollector<app.mapui.geometry.BaseRouteState?> {

    override suspend fun emit(stateItem: app.mapui.geometry.BaseRouteState?) {
        // The style is read once per emission and may be null. Routes are still handed to the line
        // API then, but the arrow and route progress drawing is skipped.
        val style = screen.mapView?.getMapboxMap()?.getStyle()
        when (stateItem) {
            is app.mapui.geometry.MapRoutesUpdated -> {
                // Every route must be a Mapbox route, or the cast throws.
                val tripRoutes = stateItem.routes.map { (it as MapboxRoute).route }
                screen.routeLineApi?.setNavigationRoutes(tripRoutes, RouteLineConsumer(style, screen))
            }
            is app.mapui.geometry.PrimaryInfoChangedEvent -> {
                val routeProgress = (stateItem.routeProgress as app.mapui.geometry.RouteProgressState).routeProgress
                val tripProgress = screen.tripProgressApi.getTripProgress(routeProgress)
                style?.let {
                    screen.routeArrowApi?.addUpcomingManeuverArrow(routeProgress)?.let {
                        screen.routeArrowView?.renderManeuverUpdate(style, it)
                    }
                    screen.routeLineApi?.setNavigationRoutes(
                        listOf(routeProgress.navigationRoute),
                        RouteLineConsumer(screen, style, 3)
                    )
                    screen.routeLineApi?.updateWithRouteProgress(routeProgress, RouteLineConsumer(screen, style, 4))
                }
                // The camera and the location manager get the progress even when no style is
                // loaded.
                screen.viewportDataSource?.onRouteProgressChanged(routeProgress)
                screen.viewportDataSource?.evaluate()
                screen.appLocationManager.onRouteProgress(
                    routeProgress,
                    (stateItem.maneuverInfo as routing.MapBoxManeuverInfo).maneuver,
                    tripProgress
                )
            }
            is app.mapui.geometry.EmptyRouteState -> {}
            is app.mapui.geometry.IntermediateDestinationArrivalEvent -> {
                screen.appLocationManager.navigation.navigateNextRouteLeg(RouteNotFoundHandler())
            }
            null -> screen.clearRouteSelection()
        }    }
}
