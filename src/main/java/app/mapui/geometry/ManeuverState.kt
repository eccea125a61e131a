/*
 * Wraps a Mapbox maneuver result, either a ManeuverError or a list of maneuvers, as the domain
 * ManeuverInfo that route states take.
 */
package app.mapui.geometry

import com.gardatec.maps.domain.model.ManeuverInfo
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.tripdata.maneuver.model.Maneuver
import com.mapbox.navigation.tripdata.maneuver.model.ManeuverError

data class ManeuverState(
    val maneuver: Expected<ManeuverError, List<Maneuver>>,
) : ManeuverInfo() {
    override fun toString(): String = "MapBox(maneuver=$maneuver)"
}
