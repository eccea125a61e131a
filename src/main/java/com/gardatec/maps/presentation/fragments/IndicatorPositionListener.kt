/*
 * Moves the traveled part of the route line forward as the location indicator moves, and renders
 * each update into the map's current style.
 */
package com.gardatec.maps.presentation.fragments

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener

class IndicatorPositionListener(val fragment: MapboxMapFragment) : OnIndicatorPositionChangedListener {
    override fun onIndicatorPositionChanged(point: Point) {
        // No work is done while the fragment is hidden, or while the map has no style loaded,
        // because rendering needs a style.
        if (!fragment.isHidden) {
            fragment.binding.mapView.getMapboxMap().getStyle()?.let { style ->
                val update = fragment.routeLineApi.updateTraveledRouteLine(point)
                fragment.routeLineView.renderRouteLineUpdate(style, update)
            }
        }
    }
}
