package app.mapui.geometry

import com.gardatec.maps.data.model.MapRoute

/**
 * Carries only the available routes; flags 23 (1+2+4+16) leave progress, maneuver and shield info
 * null and the background flag false.
 */
data class MapRoutesUpdated(val routes: List<MapRoute>) :
    BaseRouteState(null, null, null, routes, false, 23) {
    override fun toString(): String = "MapRoutesUpdated(routes=$routes)"
}
