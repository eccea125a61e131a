/*
 * Carries maneuver data per map provider; the Mapbox case holds either an error or a maneuver
 * list.
 */
package com.gardatec.maps.domain.model

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.ui.maneuver.model.Maneuver
import com.mapbox.navigation.ui.maneuver.model.ManeuverError

sealed class ManeuverInfo {
    data class MapBox(val maneuver : Expected<ManeuverError, List<Maneuver>>) : ManeuverInfo()
    object Google : ManeuverInfo()
}
