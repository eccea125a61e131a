/*
 * Bundles the maneuver key, maneuver info and lane state for one navigation progress update.
 */
package com.gardatec.maps.domain.utility

import app.mapui.geometry.LanesState
import com.gardatec.maps.domain.model.ManeuverInfo
import app.mapui.geometry.ManeuverKey

data class NavigationProgressState(
    val mapRouteProgress: ManeuverKey,
    val maneuverInfo: ManeuverInfo,
    val shieldsInfo: LanesState,
)
