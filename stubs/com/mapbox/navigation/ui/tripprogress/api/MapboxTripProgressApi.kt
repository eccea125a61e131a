// Stand-in for the Mapbox Navigation trip progress API: reads the remaining distance and time
// of the route progress and the arrival time from now.
package com.mapbox.navigation.ui.tripprogress.api

import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateValue

class MapboxTripProgressApi(var formatter: TripProgressUpdateFormatter) {
    fun getTripProgress(routeProgress: RouteProgress): TripProgressUpdateValue = TripProgressUpdateValue(
        estimatedTimeToArrival = System.currentTimeMillis() + (routeProgress.durationRemaining * 1000).toLong(),
        distanceRemaining = routeProgress.distanceRemaining.toDouble(),
        currentLegTimeRemaining = routeProgress.currentLegProgress?.durationRemaining ?: routeProgress.durationRemaining,
        totalTimeRemaining = routeProgress.durationRemaining,
        formatter = formatter,
    )
}
