/*
 * Redraws the route-choice screen on each route state. The adapter gets the full route list, while
 * only MapBox routes go to navigation, the route line and the viewport. The selected route is
 * moved to the front, so it becomes the primary route and drives the camera.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import com.gardatec.maps.presentation.viewmodel.MapBoxRouteState
import kotlinx.coroutines.flow.FlowCollector
import com.mapbox.navigation.base.route.NavigationRoute
import app.resources7.StringResources
import com.gardatec.maps.data.model.MapRoute.MapBox as MapboxRoute
import dortavio.core.ui.animation.AnimationHelper

class MapRouteListener(private val fragment: RouteChoiceFragment) : FlowCollector<MapBoxRouteState> {

    override suspend fun emit(value: MapBoxRouteState) {
        val estimateRoutes = value.availableRoutes
        // Only MapBox entries keep their NavigationRoute. estimateRoutes stays the full list, and
        // the adapter uses its indices.
        val routes = estimateRoutes.filterIsInstance<MapboxRoute>().map { it.route }
        // Throws if mapRoute is a non-null route that is not a MapBox one.
        val selectedRoute = value.mapRoute as MapboxRoute?
        fragment.availableRoutesAdapter.submitList(estimateRoutes)
        // Old lines are cleared before any new routes are drawn.
        fragment.clearRoutes()
        with(fragment.binding) {
            // The box is animated in only when it is not already shown.
            if (navigationRoutesBox.root.visibility != View.VISIBLE) {
                AnimationHelper.animate(navigationRoutesBox.root)
            }
            progressBarLayout.visibility = if (value.isLoading) View.VISIBLE else View.GONE
            if (!value.isLoading) {
                val routeDetails = fragment.routeChoiceViewModel.routeDetailsState.value
                val destinationPoints = routeDetails.destinationPoints
                // Stops are shown only for more than one destination. With 3 points, the text is
                // visible and holds the stops_amount string with 3.
                navigationRoutesBox.txtStops.visibility =
                    if (destinationPoints.size > 1) View.VISIBLE else View.GONE
                navigationRoutesBox.txtStops.text =
                    fragment.getString(StringResources.stops_amount, destinationPoints.size)
                if (routes.isNotEmpty()) {
                    // With routes [A, B, C] and B selected, B is removed and reinserted at the
                    // front, giving [B, A, C].
                    val mapboxRoutes = if (selectedRoute != null) {
                        val routesMutable: MutableList<NavigationRoute> = routes.toMutableList()
                        routesMutable.remove(selectedRoute.route)
                        routesMutable.add(0, selectedRoute.route)
                        routesMutable
                    } else {
                        routes
                    }
                    if (selectedRoute != null) {
                        // The index comes from estimateRoutes, not the filtered list. If the route
                        // is absent, indexOf gives -1.
                        fragment.availableRoutesAdapter.setSelectedPosition(
                            estimateRoutes.indexOf(
                                selectedRoute
                            )
                        )
                    }
                    navigationRoutesBox.lblNoItems.visibility = View.GONE
                    navigationRoutesBox.buttonShowRoute.isEnabled = true
                    // Navigation and the route line receive the same ordered list, so both treat
                    // the first route as primary.
                    fragment.navigation.setNavigationRoutes(mapboxRoutes)
                    fragment.routeLineApi.setNavigationRoutes(
                        mapboxRoutes,
                        RouteUpdateConsumer(fragment)
                    )
                    // The camera fits the first route, which is the selected one when a route is
                    // selected.
                    fragment.viewportDataSource.onRouteChanged(mapboxRoutes.first())
                    fragment.viewportDataSource.evaluate()
                } else {
                    fragment.clearRoutes()
                    routeChoice.recycleMapboxHistory.visibility = View.GONE
                    navigationRoutesBox.lblNoItems.visibility = View.VISIBLE
                    navigationRoutesBox.buttonShowRoute.isEnabled = false
                }
            } else {
                // Showing a route is disabled while loading.
                navigationRoutesBox.buttonShowRoute.isEnabled = false
            }
        }
    }
}
