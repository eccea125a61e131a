/*
 * Defines routing between two points, flows for progress, available routes and arrival, and
 * lookups of maneuvers and their shields.
 */
package com.gardatec.maps.domain.repository

import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.model.ArriveInfo
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.domain.model.ManeuverInfo
import com.gardatec.maps.domain.model.ManeuverShieldInfo
import com.gardatec.maps.domain.model.MapRouteProgress
import kotlinx.coroutines.flow.Flow
import dortavio.core.common.network.ResultState

interface NavigationRepository {

    /**
     * With excludeList left null, no exclusions are passed; success or failure comes wrapped in
     * ResultState.
     */
    suspend fun getRoutes(
        origin: GeoPoint,
        destination: GeoPoint,
        excludeList: List<String>? = null
    ): ResultState<List<MapRoute>>

    val routeProgressFlow: Flow<MapRouteProgress>

    val routeAvailableFlow: Flow<List<MapRoute>>

    val arriveInfoFlow: Flow<ArriveInfo>

    /**
     * Returns null when no maneuver can be derived; unlike the shield lookup, this call does not
     * suspend.
     */
    fun getManeuver(routeProgress: MapRouteProgress): ManeuverInfo?

    suspend fun getManeuverShields(maneuverInfo: ManeuverInfo): ManeuverShieldInfo?

}
