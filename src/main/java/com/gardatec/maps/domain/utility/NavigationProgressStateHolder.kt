package com.gardatec.maps.domain.utility

import com.gardatec.maps.domain.model.ManeuverInfo
import com.gardatec.maps.domain.model.ManeuverShieldInfo
import com.gardatec.maps.domain.model.MapRouteProgress
import kotlinx.coroutines.flow.MutableStateFlow

class NavigationProgressStateHolder {

    data class NavigationProgressState(
        val mapRouteProgress: MapRouteProgress,
        val maneuverInfo: ManeuverInfo,
        val shieldsInfo: ManeuverShieldInfo)

    /**
     * Null when there is no progress. Route progress, maneuver and shields are replaced together
     * as one value.
     */
    val navigationProgressState = MutableStateFlow<NavigationProgressState?>(null)
}
