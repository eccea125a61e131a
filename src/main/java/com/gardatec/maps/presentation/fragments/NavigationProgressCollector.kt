package com.gardatec.maps.presentation.fragments

import app.navigation.UnitPreferences
import com.gardatec.maps.data.model.MainViewMode
import com.gardatec.maps.domain.model.MapRouteProgress
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder.AllProgressState
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder.NavigationProgressState
import com.gardatec.maps.presentation.viewstate.SpeedViewState
import dortavio.feature.maps.R
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the driver's speed and the navigation progress into the texts of the fragment's maneuver
 * layout and route progress box (allProgressState). Without progress the trip texts are null.
 */
class NavigationProgressCollector(private val fragment: MapViewFragment) :
    FlowCollector<Triple<SpeedViewState, NavigationProgressState?, MainViewMode>> {
    override suspend fun emit(value: Triple<SpeedViewState, NavigationProgressState?, MainViewMode>) {
        val (speed, progress) = value
        val routeProgress = (progress?.mapRouteProgress as? MapRouteProgress.MapBoxRouteProgress)?.routeProgress
        val tripProgress = routeProgress?.let { fragment.tripProgressApi.getTripProgress(it) }
        fragment.navigationProgressStateHolder.allProgressState.value = AllProgressState(
            currentSpeed = speed.currentSpeed?.toInt()?.toString(),
            speedUnit = fragment.getString(if (UnitPreferences.isImperial()) R.string.mph else R.string.kph),
            // A missing limit, or one the user's plan doesn't show, reads "--".
            speedLimit = speed.speedLimit?.takeIf { speed.isSpeedLimitAvailable }?.roundToInt()?.toString() ?: "--",
            // In both modes: on the dashboard the mode switch is the way back to the map.
            secondaryMapOverlaysVisible = true,
            timeRemaining = tripProgress?.let { it.formatter.getTimeRemaining(it.totalTimeRemaining).toString() },
            distanceRemaining = tripProgress?.let { it.formatter.getDistanceRemaining(it.distanceRemaining).toString() },
            etaTime = tripProgress?.let { it.formatter.getEstimatedTimeToArrival(it.estimatedTimeToArrival).toString() },
        )
    }

}
