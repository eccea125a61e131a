/*
 * Updates the owning map fragment from each route state: its route line, maneuver arrow, maneuver
 * panel, camera, viewport and navigation controller. Every emission first hides the action bar.
 * The code then branches on the state type. Route updates redraw the lines. Progress events drive
 * the arrow, the line, the viewport and the controller. Intermediate arrivals advance to the next
 * leg, and null clears the route display. All state is read through the fragment, and
 * requireActivity and requireContext throw if it is detached.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import kotlinx.coroutines.flow.FlowCollector
import app.mapui.geometry.BaseRouteState
import app.mapui.geometry.EmptyRouteState
import app.mapui.geometry.IntermediateDestinationArrivalEvent
import app.mapui.geometry.MapRoutesUpdated
import model.MapboxManeuverInfo
import model.MapboxRouteProgress
import app.mapui.geometry.PrimaryInfoChangedEvent
import com.gardatec.maps.data.model.MapRoute.MapBox as MapboxRoute
import dortavio.core.ui.base.BaseActivity
import app.navigation.UnitPreferences

class RouteStateCollector(
    private val owner: MapboxMapFragment,
) : FlowCollector<BaseRouteState?> {

    override suspend fun emit(state: BaseRouteState?) {
        // The style can be null. Route updates still pass it to the consumer, but drawing for
        // progress events is skipped without it.
        val style = owner.binding.mapView.mapboxMap.style
        (owner.requireActivity() as? BaseActivity)?.supportActionBar?.hide()
        when (state) {
            is MapRoutesUpdated -> {
                // Dispatch route updates to the route line API
                val routeLineApi: MapboxRouteLineApi = owner.routeLineApi

                // Each route must be a MapBox route; any other MapRoute kind throws a
                // ClassCastException.
                routeLineApi.setNavigationRoutes(
                    state.routes.map { (it as MapboxRoute).route },
                    RouteLineConsumer(style, owner),
                )
            }

            is PrimaryInfoChangedEvent -> {
                val routeProgress = (state.routeProgress as MapboxRouteProgress).routeProgress
                val tripProgress = owner.tripProgressApi.getTripProgress(routeProgress)
                if (style != null) {
                    // The arrow and the full route line are redrawn only while the fragment is
                    // visible. Progress along the line is updated even when it is hidden.
                    if (!owner.isHidden) {
                        // render arrow
                        owner.getRouteArrowApi()?.let { arrowApi ->
                            val stepContainer = arrowApi.addUpcomingManeuverArrow(routeProgress)
                            // A null arrow result skips rendering.
                            stepContainer?.let {
                                owner.routeArrowView.renderManeuverUpdate(style, it)
                            }
                        }
                        // The route line is reset to the route being navigated before progress is
                        // applied to it.
                        owner.routeLineApi.setNavigationRoutes(
                            listOf(routeProgress.navigationRoute),
                            RouteLineConsumer(owner, style, 2),
                        )
                    }
                    owner.routeLineApi.updateWithRouteProgress(
                        routeProgress,
                        RouteLineConsumer(owner, style, 3),
                    )
                }
                val binding = owner.maneuverLayout
                binding?.rootView?.visibility = View.VISIBLE
                owner.showManeuverLayout()

                // The height is 0 before the panel is laid out, or when there is no panel. In that
                // case the height falls back to 150 dp, converted to pixels by UnitPreferences.
                val measuredHeight = binding?.rootView?.height ?: 0
                owner.maneuverLayoutHeightPx = if (measuredHeight > 0) {
                    measuredHeight
                } else {
                    UnitPreferences.dpToPx(150f, owner.requireContext())
                }

                owner.updateCameraToFollowMe()
                // The viewport receives the progress even when the fragment is hidden; evaluate,
                // which recomputes the viewport, runs only while it is visible.
                owner.viewportDataSource.onRouteProgressChanged((state.routeProgress as MapboxRouteProgress).routeProgress)
                if (!owner.isHidden) {
                    owner.viewportDataSource.evaluate()
                }
                // While commonData reports Android Auto running, the navigation controller
                // receives no progress from this collector.
                if (!owner.commonData.isAndroidAutoRunning) {
                    owner.mapViewModel.navigationController().onRouteProgress(
                        routeProgress,
                        (state.maneuverInfo as MapboxManeuverInfo).maneuver,
                        tripProgress,
                    )
                }
            }

            is EmptyRouteState -> {
                // No-op
            }

            is IntermediateDestinationArrivalEvent -> {
                // Handle arrival at an intermediate waypoint
                owner.navigation.navigateNextRouteLeg(RouteNotFoundHandler())
            }

            // A null state clears the route display.
            null -> {
                // No route state: clear the route display
                owner.clearRouteDisplay()
            }
        }
    }
}
