package com.gardatec.maps.data.repository

import com.mapbox.api.directions.v5.models.Bearing
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.trip.session.RouteProgressObserver
import com.mapbox.navigation.tripdata.maneuver.api.MapboxManeuverApi
import com.gardatec.maps.domain.repository.NavigationRepository
import event.Result2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import com.gardatec.maps.domain.model.GeoPoint
import app.mapui.geometry.ManeuverState
import app.mapui.geometry.NavigationUpdate
import navigation.RouteProgressKey
import app.mapui.geometry.RouteProgressState
import com.gardatec.maps.data.model.MapRoute
import app.navigation.UnitPreferences
import dortavio.core.ui.utils.LocaleManager
import dortavio.core.ui.utils.UtilsMarker
import kotlin.coroutines.suspendCoroutine

/**
 * Implementation of the NavigationRepository interface.
 *
 * This class observes the route progress from MapboxNavigation,
 * forwards it to the UI, and also uses the data to automatically call the
 * next route leg when the user arrives at an intermediate waypoint.
 *
 * @param mapboxNavigation MapboxNavigation object.
 * @param maneuverApi The Mapbox Maneuver API instance for calculating maneuvers.
 * @param localeManager Used to retrieve the current locale for localized instructions.
 */
class NavigationRepositoryImpl(
    private val mapboxNavigation: MapboxNavigation,
    private val maneuverApi: MapboxManeuverApi,
    private val localeManager: UtilsMarker,
) : NavigationRepository {

    /**
     * A flag to prevent spamming `navigateNextRouteLeg`. It's set to true after
     * calling it and reset once the user is no longer near a waypoint.
     */
    private var hasNavigatedToNextDestination = false

    /**
     * Updates the state of the `hasNavigatedToNextDestination` flag based on the
     * user's remaining distance or time to the current waypoint, and manages the
     * automatic transition to the next route leg.
     *
     * @param progress The [RouteProgress] object containing navigation data.
     */
    private fun handleRouteProgress(progress: RouteProgress) {
        // When there is no current leg progress the update is ignored and the flag keeps its
        // value. With a 50 m threshold, 30 m left counts as near the waypoint, while 80 m left
        // resets the flag.
        progress.currentLegProgress?.let { currentLegProgress ->
            val isNearNextWaypoint = currentLegProgress.distanceRemaining <= ARRIVAL_DISTANCE_METERS ||
                    currentLegProgress.durationRemaining <= ARRIVAL_DURATION_SECONDS

            // If we are near the next waypoint AND a next leg exists AND we haven't already navigated...
            if (isNearNextWaypoint && !hasNavigatedToNextDestination) {
                // A null leg list counts as zero legs, so no leg switch is attempted.
                val totalLegs = progress.navigationRoute.directionsRoute.legs()?.size ?: 0
                // With 3 legs, legIndex 1 gives 1 < 2, so another leg follows. On the last leg
                // (index 2) nothing is requested.
                val hasMorePendingLegs = currentLegProgress.legIndex < totalLegs - 1

                // On the final leg the flag stays false and this check repeats on every update
                // while near the destination.
                if (hasMorePendingLegs) {
                    // The flag is set before the call so that further updates near the same
                    // waypoint cannot request another switch while this one is pending.
                    hasNavigatedToNextDestination = true
                    mapboxNavigation.navigateNextRouteLeg { legIndexUpdated ->
                        // Allow a new attempt if the leg switch did not happen.
                        if (!legIndexUpdated) {
                            hasNavigatedToNextDestination = false
                        }
                    }
                }
            } else if (!isNearNextWaypoint) {
                // Reset the flag once the user is no longer approaching the waypoint.
                hasNavigatedToNextDestination = false
            }
        }
    }

    /**
     * Processes the raw [RouteProgressKey] provided by the domain to calculate the user's
     * current state and the upcoming maneuver instructions.
     *
     * @param routeProgress The domain object containing the Mapbox [RouteProgress].
     * @return A [ManeuverState] domain object containing the calculated maneuvers.
     */
    override fun mapManeuvers(routeProgress: RouteProgressKey): ManeuverState {
        // Any RouteProgressKey other than RouteProgressState makes this cast throw
        // ClassCastException.
        val mapboxRouteProgress = (routeProgress as RouteProgressState).routeProgress
        // Map the Mapbox-specific data into our domain model.
        return ManeuverState(maneuverApi.getManeuvers(mapboxRouteProgress))
    }

    /** A flow that emits the live route progress data. */
    override val routeProgressFlow: Flow<RouteProgressKey> = callbackFlow {
        // Each collector registers its own observer, so with two collectors handleRouteProgress
        // runs twice per update and only the flag stops a double switch. Legs advance only while
        // this flow is collected. trySend drops an update when the buffer is full, but the leg
        // check still runs.
        val routeProgressObserver = RouteProgressObserver { progress ->
            // Emit the progress into the flow.
            trySend(RouteProgressState(progress))

            // Advance to the next leg when an intermediate waypoint is reached.
            handleRouteProgress(progress)
        }

        // Register the observer with the Mapbox SDK
        mapboxNavigation.registerRouteProgressObserver(routeProgressObserver)

        // When the flow is closed, unregister the observer
        awaitClose {
            mapboxNavigation.unregisterRouteProgressObserver(routeProgressObserver)
        }
    }

    /**
     * Nothing is registered until the flow is collected. Each collection runs the producer again.
     */
    override val arriveInfoFlow: Flow<NavigationUpdate> = callbackFlow(
        ArrivalFlowProducer(this)
    )

    override val routeAvailableFlow: Flow<List<MapRoute>> = callbackFlow (
        RoutesFlowProducer(this)
    )

    /**
     * Requests a route from the Mapbox navigation engine.
     */
    override suspend fun requestRoute(
        origin: GeoPoint,
        waypoints: List<GeoPoint>,
        excludeTypes: List<String>?
    ): Result2 = suspendCoroutine { continuation ->
        val allPoints = listOf(origin) + waypoints
        // The coordinates are the origin followed by the waypoints. bearingsList must match that
        // length, so the origin and each waypoint get null, leaving the departure heading free.
        val options = RouteOptions.builder()
            .applyDefaultNavigationOptions()
            .coordinatesList(allPoints.map { it.toPoint() })
            .enableRefresh(true)
            .alternatives(true)
            .steps(true)
            .bannerInstructions(true)
            .language((localeManager as LocaleManager).currentLocale.language)
            .excludeList(excludeTypes ?: emptyList())
            .voiceInstructions(true)
            .voiceUnits(if (UnitPreferences.isImperial()) "imperial" else "metric")
            .bearingsList(
                listOf<Bearing?>(null) +
                    List<Bearing?>(waypoints.size) { null }
            )
            .build()

        // The callback resumes the continuation with the routing result.
        val callback = RouteRequestCallback(continuation)
        // suspendCoroutine cannot be cancelled, so the caller stays suspended until the callback
        // resumes it exactly once. Cancelling the caller does not cancel this request.
        mapboxNavigation.requestRoutes(options, callback)

        // The coroutine now waits here until either the success or failure method
        // on the callback is called and resumes it.
    }

    /**
     * A duration threshold of 0 triggers only once no time remains, so in practice the distance
     * check decides.
     */
    companion object {
        /** The distance threshold in meters to trigger the next navigation step. */
        private const val ARRIVAL_DISTANCE_METERS = 50.0

        /** The remaining travel time in seconds to also trigger the next step. */
        private const val ARRIVAL_DURATION_SECONDS = 0
    }
}
