/*
 * Each indicator position change updates the traveled part of the route line. The update is
 * rendered only when the map style, the route line view and the update result all exist.
 */
package com.gardatec.maps.service.screenfactories

import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener

class RouteLineIndicatorListener(private val screen: NavigationMapScreen) :
    OnIndicatorPositionChangedListener {

    override fun onIndicatorPositionChanged(point: Point) {

        val expected = screen.routeLineApi?.updateTraveledRouteLine(
            point
        )
        val style: Style? = screen.mapView?.mapboxMap?.style
        style?.let {
            expected?.let {
                screen.routeLineView?.renderRouteLineUpdate(
                    style, expected
                )
            }
        }

    }
}
