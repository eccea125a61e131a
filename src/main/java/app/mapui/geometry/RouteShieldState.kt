/*
 * LanesState holding Mapbox shield results; the list may be null, and each entry is either an
 * error or a result.
 */
package app.mapui.geometry

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.tripdata.shield.model.RouteShieldError
import com.mapbox.navigation.tripdata.shield.model.RouteShieldResult

data class RouteShieldState(
    val data: List<Expected<RouteShieldError, RouteShieldResult>>?,
) : LanesState() {
    override fun toString(): String = "MapBox(data=$data)"
}
