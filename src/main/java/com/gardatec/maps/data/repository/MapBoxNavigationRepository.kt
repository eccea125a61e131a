/*
 * Connects the Mapbox navigation SDK to the app's navigation repository. Session events (route
 * progress, route sets and arrivals) are exposed as cold flows: each registers a Mapbox observer
 * when collected and unregisters it when collection ends. Route requests and road-shield lookups
 * turn Mapbox callbacks into suspend calls. Mapbox types are wrapped in the app's MapBox variants
 * on the way out, and methods that take those values back cast them, so they accept only the
 * MapBox variants.
 */
package com.gardatec.maps.data.repository

import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.model.ArriveInfo
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.domain.model.ManeuverInfo
import com.gardatec.maps.domain.model.ManeuverShieldInfo
import com.gardatec.maps.domain.model.MapRouteProgress
import com.gardatec.maps.domain.model.MapRouteProgress.MapBoxRouteProgress
import com.gardatec.maps.domain.repository.NavigationRepository
import com.gardatec.maps.presentation.utils.MapUtils
import app.route.viewmodel.NavigationState
import com.mapbox.geojson.Point
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.Bearing
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.base.trip.model.RouteLegProgress
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.arrival.ArrivalObserver
import com.mapbox.navigation.core.directions.session.RoutesObserver
import com.mapbox.navigation.core.trip.session.RouteProgressObserver
import com.mapbox.navigation.ui.maneuver.api.MapboxManeuverApi
import com.mapbox.navigation.ui.shield.model.RouteShieldCallback
import com.mapbox.navigation.ui.shield.model.RouteShieldError
import com.mapbox.navigation.ui.shield.model.RouteShieldResult

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import dortavio.core.common.network.ResultState
import dortavio.core.ui.utils.LocaleManager

class MapBoxNavigationRepository @Inject constructor(
    private val mapboxNavigation: MapboxNavigation,
    private val maneuverApi: MapboxManeuverApi,
    private val localeManager: LocaleManager
) : NavigationRepository {
    /**
     * Each collector registers its own observer, so two collectors mean two registrations. trySend
     * does not suspend, so if the channel buffer is full a progress update is dropped rather than
     * blocking the SDK callback.
     */
    override val routeProgressFlow: Flow<MapRouteProgress> =
        callbackFlow {

            val observer = RouteProgressObserver {
                trySend(it.let { MapBoxRouteProgress(it) })
            }

            mapboxNavigation.registerRouteProgressObserver(observer)

            awaitClose {
                // Unregistering when the collector cancels stops MapboxNavigation from holding the
                // observer and sending into a closed channel.
                mapboxNavigation.unregisterRouteProgressObserver(observer)
                close()
            }
        }
    override val routeAvailableFlow: Flow<List<MapRoute>> =
        callbackFlow {

            // Every routes update emits the whole current list, whatever its reason; an update
            // with no routes emits an empty list.
            val observer = RoutesObserver { result ->
                trySend(result.navigationRoutes.map { MapRoute.MapBox(it) })
            }

            mapboxNavigation.registerRoutesObserver(observer)

            awaitClose {
                mapboxNavigation.unregisterRoutesObserver(observer)
                close()
            }
        }

    override val arriveInfoFlow: Flow<ArriveInfo> = callbackFlow {
        // Final-destination and waypoint arrivals emit the same ArriveInfo shape, so a collector
        // can only tell them apart from the wrapped progress. The start of the next leg emits
        // nothing.
        val callback = object : ArrivalObserver {
            override fun onFinalDestinationArrival(routeProgress: RouteProgress) {
                trySend(ArriveInfo.MapBox(MapBoxRouteProgress(routeProgress)))
            }

            override fun onNextRouteLegStart(routeLegProgress: RouteLegProgress) {
                // No-op
            }
            override fun onWaypointArrival(routeProgress: RouteProgress) {
                trySend(ArriveInfo.MapBox(MapBoxRouteProgress(routeProgress)))
            }
        }
        mapboxNavigation.registerArrivalObserver(callback)
        awaitClose {
            mapboxNavigation.unregisterArrivalObserver(callback)
        }
    }

    override fun getManeuver(routeProgress: MapRouteProgress): ManeuverInfo {
        // The cast throws ClassCastException for any MapRouteProgress that is not a
        // MapBoxRouteProgress. The maneuver API builds the maneuver result from the raw Mapbox
        // progress.
        return ManeuverInfo.MapBox(maneuverApi.getManeuvers((routeProgress as MapBoxRouteProgress).routeProgress))
    }

    override suspend fun getManeuverShields(maneuverInfo: ManeuverInfo): ManeuverShieldInfo {
        // Suspends until one branch resumes. A maneuver error resumes at once with null shields. A
        // maneuver list starts an asynchronous shield request that resumes when its callback
        // fires. A second resume of the same continuation would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            (maneuverInfo as ManeuverInfo.MapBox).maneuver.fold(
                { continuation.resume(ManeuverShieldInfo.MapBox(null)) },
                {
                    maneuverApi.getRoadShields(it, object : RouteShieldCallback {
                        override fun onRoadShields(result: List<Expected<RouteShieldError, RouteShieldResult>>) {
                            continuation.resume(ManeuverShieldInfo.MapBox(result))
                        }
                    })
                }
            )
        }
    }

    override suspend fun getRoutes(
        origin: GeoPoint,
        destination: GeoPoint,
        excludeList: List<String>?
    ): ResultState<List<MapRoute>> {
        // Origin and destination are the only two coordinates, so bearingsList carries exactly two
        // entries, one per coordinate. The origin gets a bearing angle of 45 with a 45-degree
        // tolerance, and the destination, given null, has no bearing. A null excludeList becomes
        // an empty list, so the builder always receives a list.
        val routeOptions = RouteOptions.builder()
            .applyDefaultNavigationOptions()
            .coordinatesList(listOf(origin.toPoint(), destination.toPoint()))
            .enableRefresh(true)
            .alternatives(true)
            .steps(true)
            .bannerInstructions(true)
            .language(localeManager.getCurrentLocale().language)
            .excludeList(excludeList ?: emptyList())
            .voiceInstructions(true)
            .voiceUnits(if (MapUtils.isImperialUnits()) DirectionsCriteria.IMPERIAL else DirectionsCriteria.METRIC)
            .bearingsList(
                listOf(
                    Bearing.builder()
                        .angle(45.0)
                        .degrees(45.0)
                        .build(),
                    null
                )
            ).build()

        // Returns the router's Success or Failure unchanged; this path never yields Loading.
        return getNavigationRoutes(routeOptions)
    }

    /**
     * Emits StepRefresh when the navigation session refreshes its routes (new traffic and
     * durations); other route updates emit nothing.
     */
    val navigationState: Flow<NavigationState> =
        callbackFlow {
            // This observer is registered separately from the one in routeAvailableFlow, so both
            // flows receive every routes update independently.
            val observer = RoutesObserver { result ->
                // the value of Mapbox's RoutesExtra.ROUTES_UPDATE_REASON_REFRESH
                if (result.reason == "ROUTES_UPDATE_REASON_REFRESH") {
                    trySend(NavigationState.StepRefresh(result.navigationRoutes))
                }
            }

            mapboxNavigation.registerRoutesObserver(observer)

            awaitClose {
                mapboxNavigation.unregisterRoutesObserver(observer)
            }
        }

    /**
     * Routes from origin through the destinations in order, with alternatives, avoiding the given
     * road classes. With no origin or no destination nothing is requested and the result fails.
     */
    suspend fun requestRouteWithAlternatives(
        origin: GeoPoint?,
        destination: List<Point>,
        avoidedFeatures: List<String>
    ): Result<List<MapRoute>> {
        if (origin == null || destination.isEmpty()) {
            return Result.failure(IllegalArgumentException("a route needs an origin and a destination"))
        }
        // Coordinates are the origin followed by every destination in order. For example, an
        // origin plus two stops sends three coordinates. Unlike getRoutes, no bearings are set, so
        // the coordinate count is free to vary.
        val routeOptions = RouteOptions.builder()
            .applyDefaultNavigationOptions()
            .coordinatesList(listOf(origin.toPoint()) + destination)
            .enableRefresh(true)
            .alternatives(true)
            .steps(true)
            .bannerInstructions(true)
            .language(localeManager.getCurrentLocale().language)
            .excludeList(avoidedFeatures)
            .voiceInstructions(true)
            .voiceUnits(if (MapUtils.isImperialUnits()) DirectionsCriteria.IMPERIAL else DirectionsCriteria.METRIC)
            .build()

        // Converts ResultState into a Kotlin Result. getNavigationRoutes never returns Loading,
        // but the when expression must still cover it, so that branch maps to a failure.
        return when (val result = getNavigationRoutes(routeOptions)) {
            is ResultState.Success -> Result.success(result.data)
            is ResultState.Failure -> Result.failure(result.error)
            ResultState.Loading -> Result.failure(IllegalStateException("no routes"))
        }
    }

    /**
     * Turns the router's three callbacks into one suspend result, with each callback resuming the
     * continuation. The result is wrapped as a list of MapRoute.MapBox, which both public route
     * methods pass on.
     */
    private suspend fun getNavigationRoutes(routeOptions: RouteOptions): ResultState<List<MapRoute.MapBox>> =
        suspendCoroutine { continuation ->
            mapboxNavigation.requestRoutes(
                routeOptions = routeOptions,
                routerCallback = object : NavigationRouterCallback {
                    override fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin) {
                        // A canceled request resumes as a failure rather than leaving the caller
                        // suspended.
                        continuation.resume(ResultState.Failure(IllegalStateException("route request canceled")))
                    }

                    // Uses the first failure that carries a throwable. If none does, including
                    // when reasons is empty, the failure holds an UnknownError.
                    override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) {
                        continuation.resume(
                            ResultState.Failure(reasons.firstNotNullOfOrNull { it.throwable }
                                ?: UnknownError())
                        )
                    }

                    override fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin) {
                        // Routes are wrapped in list order, and an empty list still counts as
                        // success.
                        continuation.resume(ResultState.Success(routes.map { MapRoute.MapBox(it) }))
                    }
                })
        }
}
