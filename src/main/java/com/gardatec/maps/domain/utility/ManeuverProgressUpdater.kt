/*
 * Passes the first maneuver of a route-progress update, together with the progress and trip data,
 * to the turn-by-turn use case for notification. The maneuver result is folded, and an error
 * branch does nothing.
 */
package com.gardatec.maps.domain.utility

import com.gardatec.dortavio.bluetooth.usecase.TurnByTurnManeuverUseCase
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.tripdata.maneuver.model.Maneuver
import com.mapbox.navigation.tripdata.maneuver.model.ManeuverError
import com.mapbox.navigation.tripdata.progress.model.TripProgressUpdateValue

class ManeuverProgressUpdater(
    private val navigationController: NavigationController,
    private val routeProgress: RouteProgress,
    private val maneuver: Expected<ManeuverError, List<Maneuver>>,
    private val routeProgressInfo: TripProgressUpdateValue
) {
    operator fun invoke() {
        (navigationController.sendTbtManeuverUseCase as TurnByTurnManeuverUseCase).let { tBtUseCase ->
            maneuver.fold(
                { error ->
                },
                {
                    // Only the first maneuver is sent, and an empty list sends nothing.
                    it.firstOrNull()?.let { maneuver ->
                        tBtUseCase.handleTurnByTurnNotification(
                            maneuver,
                            routeProgress,
                            routeProgressInfo
                        )
                    }
                })
        }
    }
}
