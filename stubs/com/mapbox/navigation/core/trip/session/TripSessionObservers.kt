// Stand-in for the Mapbox Navigation trip session observers and the map-matched location.
package com.mapbox.navigation.core.trip.session

import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.common.location.Location
import com.mapbox.navigation.base.speed.model.SpeedLimitInfo
import com.mapbox.navigation.base.trip.model.RouteProgress

fun interface RouteProgressObserver {
    fun onRouteProgressChanged(routeProgress: RouteProgress)
}

fun interface VoiceInstructionsObserver {
    fun onNewVoiceInstructions(voiceInstructions: VoiceInstructions)
}

fun interface LegIndexUpdatedCallback {
    fun onLegIndexUpdatedCallback(updated: Boolean)
}

class LocationMatcherResult(
    val enhancedLocation: Location,
    val keyPoints: List<Location>,
    val isOffRoad: Boolean,
    val speedLimitInfo: SpeedLimitInfo,
    val roadName: String?,
)
