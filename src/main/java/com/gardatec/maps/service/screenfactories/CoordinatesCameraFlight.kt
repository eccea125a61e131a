/*
 * Flies the map camera, over one linear second, to a view that frames the given points within the
 * screen padding.
 */
package com.gardatec.maps.service.screenfactories

import android.view.animation.LinearInterpolator
import com.gardatec.maps.service.util.AutoMapboxUtils
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo

class CoordinatesCameraFlight(private val coordinates: List<Point>, private val screen: MapboxMapScreen) {
    fun flyToCoordinates() {
        val cameraFlightCoordinates =
            AutoMapboxUtils.cameraForCoordinatesCustom(coordinates, screen.padding)
        // Any running camera animation is cancelled first, and the new animation's handle is
        // stored so that the next flight can cancel it in turn.
        screen.animationCancelable?.cancel()
        val options = MapAnimationOptions.Builder()
            .duration(1000L)
            .interpolator(LinearInterpolator())
            .build()
            screen.apply { animationCancelable = mapView?.mapboxMap?.flyTo(cameraFlightCoordinates, options) }
    }
}
