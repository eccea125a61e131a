package com.gardatec.maps.domain.utility

import com.gardatec.maps.domain.model.ManeuverInfo
import com.gardatec.maps.domain.model.ManeuverShieldInfo
import com.gardatec.maps.domain.model.MapRouteProgress
import com.mapbox.navigation.tripdata.maneuver.model.Maneuver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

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

    /**
     * Texts of the phone map's speed and trip overlays: the current speed with its unit, the speed
     * limit, the remaining time and distance and the arrival time. Null while nothing has been
     * set; [secondaryMapOverlaysVisible] says whether the speed views and the mode and sound
     * buttons show.
     */
    data class AllProgressState(
        val currentSpeed: String?,
        val speedUnit: String?,
        val speedLimit: String?,
        val secondaryMapOverlaysVisible: Boolean,
        val timeRemaining: String?,
        val distanceRemaining: String?,
        val etaTime: String?)

    val allProgressState = MutableStateFlow<AllProgressState?>(null)

    /**
     * What the phone map's maneuver view shows: the maneuvers of the route being followed, hidden
     * with the guidance views while there is none.
     */
    data class ManeuverState(
        val hideManeuver: Boolean,
        val maneuvers: List<Maneuver>?,
        val timeRemaining: String?,
        val distanceRemaining: String?,
        val arrivalTime: String?,
        val guidanceViewShouldVisible: Boolean)

    /**
     * Follows [navigationProgressState]: a progress whose maneuver info holds maneuvers shows them
     * with the guidance views; no progress, or an error or Google info, hides the maneuver. The
     * trip texts repeat those that [allProgressState] holds at that moment.
     */
    val maneuverState: Flow<ManeuverState> = navigationProgressState.map { state ->
        val maneuvers = (state?.maneuverInfo as? ManeuverInfo.MapBox)?.maneuver?.value
        ManeuverState(
            hideManeuver = maneuvers.isNullOrEmpty(),
            maneuvers = maneuvers,
            timeRemaining = allProgressState.value?.timeRemaining,
            distanceRemaining = allProgressState.value?.distanceRemaining,
            arrivalTime = allProgressState.value?.etaTime,
            guidanceViewShouldVisible = state != null
        )
    }
}
