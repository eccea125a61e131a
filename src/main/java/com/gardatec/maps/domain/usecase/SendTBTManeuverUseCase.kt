/*
 * Declares a call that takes the current route progress (possibly null), either a maneuver list or
 * its error, and trip progress values, and returns nothing to the caller.
 */
package com.gardatec.maps.domain.usecase

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.ui.maneuver.model.Maneuver
import com.mapbox.navigation.ui.maneuver.model.ManeuverError
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateValue

interface SendTBTManeuverUseCase {
    operator fun invoke(
        routeProgress: RouteProgress?,
        maneuver: Expected<ManeuverError, List<Maneuver>>,
        routeProgressInfo: TripProgressUpdateValue
    )
}
