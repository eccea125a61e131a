/*
 * Models trip updates as one sealed type whose subclasses each fill just the base fields they
 * carry, so a consumer can read routeProgress, maneuverInfo, shieldInfo, availableRoutes or
 * isAppInBackground from any event. Fields a subclass does not pass stay null, empty or false.
 */
package com.gardatec.maps.domain.model

import com.gardatec.maps.data.model.MapRoute

sealed class TripInfo(
    val routeProgress: MapRouteProgress? = null,
    val maneuverInfo: ManeuverInfo? = null,
    val shieldInfo: ManeuverShieldInfo? = null,
    val availableRoutes: List<MapRoute> = emptyList(),
    val isAppInBackground: Boolean = false
) {
    data class OnRouteProgressChanged(
        val data: MapRouteProgress
    ) : TripInfo(routeProgress = data)

    data class OnManeuverInfoChanged(
        val data: ManeuverInfo
    ) : TripInfo(maneuverInfo = data)

    data class OnShieldInfoChanged(
        val data: ManeuverShieldInfo
    ) : TripInfo(shieldInfo = data)

    data class OnAvailableRoutesChanged(
        val data: List<MapRoute>
    ) : TripInfo(availableRoutes = data)

    /**
     * Fills progress, maneuver, shields and the background flag at once; availableRoutes stays
     * empty, and androidAutoRunning exists only on this subclass, not on the base.
     */
    data class OnPrimaryInfoChanged(
        val progress: MapRouteProgress,
        val maneuver: ManeuverInfo,
        val shields: ManeuverShieldInfo,
        val appInBackground: Boolean,
        val androidAutoRunning: Boolean
    ) : TripInfo(
        routeProgress = progress,
        maneuverInfo = maneuver,
        shieldInfo = shields,
        isAppInBackground = appInBackground
    )
}
