/*
 * Carries road shield data per provider; the Mapbox list may be null, and each entry is either an
 * error or a result.
 */
package com.gardatec.maps.domain.model

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.ui.shield.model.RouteShieldError
import com.mapbox.navigation.ui.shield.model.RouteShieldResult

sealed class ManeuverShieldInfo {
    data class MapBox(val data: List<Expected<RouteShieldError, RouteShieldResult>>?) : ManeuverShieldInfo()
    object Google : ManeuverShieldInfo()
}
