/*
 * Handles taps on the map by asking the route fragment's route line API for the route closest to
 * the tap, within 30 dp, and hands the result to a RouteUpdateConsumer.
 */
package com.gardatec.maps.presentation.fragments

import com.mapbox.android.gestures.Utils
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.OnMapClickListener

class MapClickListener2(
    val mapboxMap: MapboxMap,
    val routeFragment: RouteChoiceFragment,
) : OnMapClickListener {

    override fun onMapClick(point: Point): Boolean {
        val mapboxMap = mapboxMap
        // If the style is null, the route lookup is skipped.
        mapboxMap.style?.apply {
            routeFragment.routeLineApi.findClosestRoute(
                point,
                mapboxMap,
                Utils.dpToPx(30f),
                RouteUpdateConsumer(routeFragment, 1),
            )
        }

        // Returning false leaves the tap unconsumed, so other click listeners still receive it.
        return false
    }
}
