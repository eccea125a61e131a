/*
 * Requests routes between two points and applies the single result to the screen. The points are
 * converted to domain geo points, and the screen's avoided road types are passed along. On success
 * the screen enters a route selection state, place markers are cleared and the end marker is set.
 * Every outcome updates the loading flag and invalidates the screen.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.service.screenfactories.base.SelectRouteState
import com.mapbox.geojson.Point
import event.Failure
import event.IdleState
import event.Success
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.domain.usecase.toResult2

class RouteRequester(
    private val screen: NavigationMapScreen,
    private val start: Point, private val end: Point
) {
    suspend operator fun invoke() {
        val geoPointStart =
            GeoPoint(start.latitude(), start.longitude())
        val geoPointEnd =
            GeoPoint(end.latitude(), end.longitude())

        // getRoutes returns a single result, which is handled once here rather than collected
        // as a stream.
        screen.navigationRepository.getRoutes(
            geoPointStart,
            geoPointEnd,
            screen.avoidedRoadTypes
        ).toResult2().let {
            when (it) {
                is IdleState -> {
                    screen.listsLoading = true
                    screen.invalidate()
                }
                is Success -> {
                    screen.listsLoading = false
                    screen.state = SelectRouteState(
                        // The list of routes
                        items = it.data,
                        // Keep the state to return to
                        previousState = when(screen.state) {
                            is SelectRouteState -> {
                                // If the screen is already selecting routes, its saved previous
                                // state is reused instead of the current one, so repeated requests
                                // do not stack selection states. When that saved state is itself a
                                // selection state, one more level is skipped. Example: Select(prev
                                // = Select(prev = Browse)) yields Browse.
                                val nestedState = (screen.state as SelectRouteState).previousState
                                if (nestedState is SelectRouteState) nestedState.previousState // Unwrap one nested level
                                else nestedState
                            }
                            else -> screen.state
                        }
                    )


                    screen.clearPlaceMarkers()
                    screen.updateEndRouteMarker(end)
                    screen.invalidate()

                }
                is Failure -> {
                    screen.listsLoading = false
                    screen.invalidate()
                }
            }
        }

    }
}
