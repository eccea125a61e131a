/*
 * Starts navigation toward an optional point, labeled with the given name.
 */
package app.mapui.event

import com.mapbox.geojson.Point

data class OnStartNavigation(val navigationPoint: Point?, val pointName: String) : ContainerEventState()
