/*
 * Consumes route line updates, with mode choosing the target fragment and the handling. Modes 0
 * and 1 serve RouteChoiceFragment: mode 0 draws route line data, and mode 1 resolves a
 * closest-route query. Any other mode draws route line data on MapboxMapFragment. Drawing only
 * happens while the fragment has a view and the map style is loaded; otherwise the update is
 * dropped.
 */
package com.gardatec.maps.presentation.fragments

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.maps.route.line.model.ClosestRouteValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteNotFound
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue
import dortavio.core.ui.base.BaseFragment

// One class serving several route consumers; mode picks which body runs.
class RouteUpdateConsumer(
    private val fragment: BaseFragment,
    private val mode: Int
) : MapboxNavigationConsumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (mode) {
            0 -> {
                val routeChoiceFragment = fragment as RouteChoiceFragment
                val expected = value as Expected<RouteLineError, RouteSetValue>
                // The binding is read only while the view exists, so updates that arrive after the
                // view is destroyed are skipped.
                if (routeChoiceFragment.view != null) {
                    val style = routeChoiceFragment.binding.mapView.getMapboxMap().getStyle()
                    if (style != null) {
                        routeChoiceFragment.routeLineView.renderRouteDrawData(style, expected)
                    }
                }
                return
            }
            1 -> {
                val routeChoiceFragment = fragment as RouteChoiceFragment
                val expected = value as Expected<RouteNotFound, ClosestRouteValue>
                // On RouteNotFound the error handler runs. On success the RouteResultCallback
                // transformer may select the tapped route, and its mode value plays no part on
                // this path.
                expected.fold(ClosestRouteErrorHandler(), RouteResultCallback(routeChoiceFragment, 2))
                return
            }
            else -> {
                val mapFragment = fragment as MapboxMapFragment
                val expected = value as Expected<RouteLineError, RouteSetValue>
                if (mapFragment.view != null) {
                    // This path differs from mode 0 in that any exception raised while fetching
                    // the style or rendering is printed and swallowed rather than propagated.
                    try {
                        val style = mapFragment.binding.mapView.getMapboxMap().getStyle()
                        if (style != null) {
                            mapFragment.routeLineView.renderRouteDrawData(style, expected)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }
        }
    }
}
