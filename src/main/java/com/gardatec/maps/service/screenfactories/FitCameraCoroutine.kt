/*
 * Moves the map camera so that a set of points fits on screen. The center is the plain average of
 * their coordinates, and the zoom comes from the greatest distance between any two of them. Any
 * running camera animation is cancelled first, and the new flyTo handle is stored on the screen so
 * the next call can cancel it.
 */
package com.gardatec.maps.service.screenfactories

import android.location.Location
import android.view.animation.LinearInterpolator
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import kotlin.math.log

class FitCameraCoroutine(
    private val coordinates: List<Point>,
    private val screen: NavigationMapScreen
) {

    fun run() {
        // The average is taken on raw degrees, so points at lng/lat (10, 20) and (12, 24) give a
        // center of (11, 22).
        val centerPoint = coordinates.sumOf { it.latitude() }
            .let { latSum ->
                Point.fromLngLat(
                    coordinates.sumOf { it.longitude() } / coordinates.size,
                    latSum / coordinates.size
                )
            }

        // Each pair is compared once, so n points take n(n-1)/2 distance calls, and distanceTo
        // returns meters.
        val maxDistance = run {
            var maxDist = 0.0
            for (i in coordinates.indices) {
                for (j in i + 1 until coordinates.size) {
                    val point1 = coordinates[i]
                    val point2 = coordinates[j]
                    val location1 = Location("1")
                    val location2 = Location("2")
                    location2.setLatitude(point2.latitude())
                    location2.setLongitude(point2.longitude())
                    location1.setLatitude(point1.latitude())
                    location1.setLongitude(point1.longitude())
                    val distance: Float = location1.distanceTo(location2)
                    if (distance > maxDist) {
                        maxDist = distance.toDouble()
                    }
                }
            }
            maxDist
        }

        // Zoom level estimated from the largest distance between any two points, clamped to 0..18
        val zoom = maxOf(0.0, minOf(18.0, 22 - log(maxDistance, 2.0)))

        // The zoom drops by one for each doubling of distance: 1024 m gives 22 - 10 = 12, about
        // 100 km gives roughly 5.4, and a single point gives distance 0, whose log is negative
        // infinity, so the zoom clamps to 18.
        val cameraOptions = CameraOptions.Builder()
            .center(centerPoint)
            .padding(screen.padding)
            .zoom(zoom)
            .build()

        // Cancelling first stops the previous flight from competing with this one.
        screen.animationCancelable?.cancel()

        // A pending skip flag makes the move instant (0 ms); otherwise it takes 1000 ms at a
        // constant rate.
        val animationOptions = MapAnimationOptions.Builder()
            .duration(if (screen.isSkipCameraAnimation) 0L else 1000L)
            .interpolator(LinearInterpolator())
            .build()

        // The flag has already been read above, so this call still honours it.
        screen.resetSkipCameraAnimation()

        // If the map view or its map is null, no animation starts and the stored handle becomes
        // null.
        val cancelable = screen.mapView?.mapboxMap?.let {
            it.flyTo(cameraOptions, animationOptions)
        }
        screen.animationCancelable = cancelable
    }
}
