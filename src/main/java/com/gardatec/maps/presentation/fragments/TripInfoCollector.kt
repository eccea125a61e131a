/*
 * Turns each TripInfo navigation state into map and UI updates on the owning fragment. Every
 * emission first reads the map style and hides the activity's action bar. It then dispatches on
 * the state's subtype. Route lists redraw the route line. Maneuver and shield states refresh the
 * maneuver view. Progress states update the remaining-time text and the camera's viewport data
 * source. The primary-info branch does all of these together and also passes the progress to the
 * app location manager. Branches cast the route, maneuver and shield wrappers to their MapBox
 * variants, so any other variant throws ClassCastException, and a null state clears the route
 * display.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import com.gardatec.maps.data.datasource.DistanceFormatter2
import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.model.ManeuverInfo
import com.gardatec.maps.domain.model.ManeuverShieldInfo
import com.gardatec.maps.domain.model.MapRouteProgress
import com.gardatec.maps.domain.model.TripInfo
import com.mapbox.navigation.base.route.NavigationRoute
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.base.BaseActivity

internal class TripInfoCollector(private val fragment: MapboxMapFragment) : FlowCollector<TripInfo?> {
    override suspend fun emit(tripInfo: TripInfo?) {
        // Read once per emission; the null checks below skip map drawing while no style is
        // available, and the route-line callbacks reuse this same value.
        val style = fragment.binding.mapView.mapboxMap.style
        (fragment.requireActivity() as? BaseActivity)?.supportActionBar?.hide()
        when (tripInfo) {
            is TripInfo.OnAvailableRoutesChanged -> {
                val routes: List<NavigationRoute> =
                    tripInfo.availableRoutes.map { (it as MapRoute.MapBox).route }
                // The route line API computes draw data and hands it to this callback, which
                // renders it only when the style captured above is non-null.
                fragment.routeLineApi.setNavigationRoutes(
                    routes,
                ) { value ->
                    if (style != null) {
                        fragment.routeLineView.renderRouteDrawData(style, value)
                    }
                }
            }

            is TripInfo.OnManeuverInfoChanged -> {
                tripInfo.maneuverInfo.let {
                    if (it is ManeuverInfo.MapBox) {
                        val maneuver = it.maneuver
                        // fold takes the error lambda first and the value lambda second, so an
                        // error result shows nothing, while a value makes the layout visible and
                        // renders the whole result; a null maneuver is skipped entirely.
                        maneuver?.fold(
                            {},
                            { _ ->
                                fragment.getManeuverLayout()?.root?.visibility = View.VISIBLE
                                fragment.getManeuverLayout()?.maneuverView?.renderManeuvers(
                                    maneuver,
                                )
                            },
                        )
                    }
                }
            }

            is TripInfo.OnPrimaryInfoChanged -> {
                // Time remaining, distance remaining and arrival time are all derived from the raw
                // Mapbox route progress here.
                val routeProgress = (tripInfo.routeProgress as MapRouteProgress.MapBoxRouteProgress).routeProgress
                val tripProgress = fragment.tripProgressApi.getTripProgress(routeProgress)

                // Without a style, the arrow and route-line layers are left untouched for this
                // emission, but the maneuver view, notification and progress panel below are still
                // updated.
                if (style != null) {
                    // routeArrowApi may be null, in which case no arrow is drawn.
                    fragment.routeArrowApi?.addUpcomingManeuverArrow(routeProgress)
                        ?.let { fragment.routeArrowView.renderManeuverUpdate(style, it) }
                    // Resets the route line to just the route being navigated, replacing any
                    // alternatives drawn by the available-routes branch.
                    fragment.routeLineApi.setNavigationRoutes(listOf(routeProgress.navigationRoute)) { value ->
                        fragment.routeLineView.renderRouteDrawData(style, value)
                    }
                    // Runs after the route is set so the progress update applies to the route line
                    // just drawn.
                    fragment.routeLineApi.updateWithRouteProgress(routeProgress) {
                        fragment.routeLineView.renderRouteLineUpdate(style, it)
                    }
                }

                // The maneuver result is passed as-is, error or value, to both the maneuver view
                // and the notification.
                val maneuver = (tripInfo.maneuverInfo as ManeuverInfo.MapBox).maneuver
                fragment.getManeuverLayout()?.maneuverView?.renderManeuvers(maneuver)
                fragment.showManeuverNotification(maneuver)
                (tripInfo.shields as ManeuverShieldInfo.MapBox).data?.let {
                    // Shield images are applied only when shield data is present.
                    fragment.getManeuverLayout()?.maneuverView?.renderManeuverWith(it)
                }

                fragment.getManeuverLayout()?.root?.visibility = View.VISIBLE
                // Registers the app location manager's voice observer with navigation on every
                // primary-info emission.
                fragment.navigation.registerVoiceInstructionsObserver(fragment.baseViewModel.appLocationManager.voiceInstructionsObserver)

                fragment.navigationProgressInfo?.apply {
                    duration.text = tripProgress.formatter.getTimeRemaining(tripProgress.totalTimeRemaining).toString()
                    // Text has the form "<formatted remaining distance> | <arrival time>".
                    routeInfo.text = "${with(DistanceFormatter2) { formatDistance(tripProgress.distanceRemaining).toDisplayString() }} | ${tripProgress.formatter.getEstimatedTimeToArrival(tripProgress.estimatedTimeToArrival)}"
                    // Animates the panel in only while it is hidden, so later progress updates do
                    // not replay the animation.
                    if (root.visibility != View.VISIBLE) {
                        fragment.showDirectionMsgBoxAnim(root, true)
                    }
                }

                // The viewport is fed the new progress before evaluate recomputes the camera
                // frames, so the recomputed frames use that progress.
                fragment.viewportDataSource.onRouteProgressChanged(((tripInfo.routeProgress) as MapRouteProgress.MapBoxRouteProgress).routeProgress)
                fragment.viewportDataSource.evaluate()

                // Passes the route progress, the raw maneuver result and the computed trip
                // progress to the app location manager.
                fragment.baseViewModel.appLocationManager.onRouteProgress(
                    (tripInfo.routeProgress as MapRouteProgress.MapBoxRouteProgress).routeProgress,
                    (tripInfo.maneuverInfo as ManeuverInfo.MapBox).maneuver,
                    tripProgress,
                )
            }

            is TripInfo.OnRouteProgressChanged -> {
                // Text changes only when the progress panel exists; unlike primary info, this
                // branch neither animates the panel in nor touches map layers.
                fragment.navigationProgressInfo?.apply {
                    val routeProgress = (tripInfo.routeProgress) as MapRouteProgress.MapBoxRouteProgress
                    val tripProgress = fragment.tripProgressApi.getTripProgress(routeProgress.routeProgress)
                    duration.text =
                        tripProgress.formatter.getTimeRemaining(tripProgress.totalTimeRemaining)
                            .toString()
                    routeInfo.text =
                        "${
                            with(DistanceFormatter2) {
                                formatDistance(
                                    tripProgress.distanceRemaining,
                                ).toDisplayString()
                            }
                        } | ${
                            tripProgress.formatter.getEstimatedTimeToArrival(
                                tripProgress.estimatedTimeToArrival,
                            )
                        }"
                }
                // The camera update runs whether or not the progress panel exists.
                fragment.viewportDataSource.onRouteProgressChanged((tripInfo.data as MapRouteProgress.MapBoxRouteProgress).routeProgress)
                fragment.viewportDataSource.evaluate()
            }

            is TripInfo.OnShieldInfoChanged -> {
                // Shields render only when the maneuver view exists and the shield data is
                // non-null.
                fragment.getManeuverLayout()?.maneuverView?.let { maneuverView ->
                    (tripInfo.data as ManeuverShieldInfo.MapBox).data?.let {
                        maneuverView.renderManeuverWith(it)
                    }
                }
            }

            null -> {
                // A null state means no trip to show, so route lines and related map content are
                // cleared.
                fragment.clearRouteDisplay()
                // A null state also removes any maneuver notification that is showing.
                fragment.removeManeuverNotification()
            }
        }
    }
}
