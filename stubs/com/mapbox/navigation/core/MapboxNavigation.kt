// Stand-in for the Mapbox Navigation SDK core. No routing server and no map matching: a route
// request is answered with a route that runs straight from each requested coordinate to the
// next (one leg per pair, distances from the geometry); between startTripSession and
// stopTripSession the trip session takes locations from the location source in NavigationOptions
// and reports
// them, the progress along the active route, voice instructions and arrivals to the observers.
package com.mapbox.navigation.core

import android.os.Looper
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.DirectionsWaypoint
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.RouteLeg
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.api.directions.v5.models.StepManeuver
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationObserver
import com.mapbox.common.location.LocationProviderRequest
import com.mapbox.common.location.toCommonLocation
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigins
import com.mapbox.navigation.base.speed.model.SpeedLimitInfo
import com.mapbox.navigation.base.speed.model.SpeedUnit
import com.mapbox.navigation.base.trip.model.RouteLegProgress
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.base.trip.model.RouteProgressState
import com.mapbox.navigation.base.trip.model.RouteStepProgress
import com.mapbox.navigation.core.arrival.ArrivalObserver
import com.mapbox.navigation.core.directions.session.RoutesObserver
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult
import com.mapbox.navigation.core.trip.session.LegIndexUpdatedCallback
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import com.mapbox.navigation.core.trip.session.RouteProgressObserver
import com.mapbox.navigation.core.trip.session.VoiceInstructionsObserver
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicLong

class MapboxNavigation(val navigationOptions: NavigationOptions) {

    /** Receives every location of the trip session, as matched (here: as received). */
    fun interface LocationMatcherObserver {
        fun onNewLocationMatcherResult(result: LocationMatcherResult)
    }

    private val routesObservers = CopyOnWriteArraySet<RoutesObserver>()
    private val progressObservers = CopyOnWriteArraySet<RouteProgressObserver>()
    private val arrivalObservers = CopyOnWriteArraySet<ArrivalObserver>()
    private val voiceObservers = CopyOnWriteArraySet<VoiceInstructionsObserver>()
    private val matcherObservers = CopyOnWriteArraySet<LocationMatcherObserver>()

    private var routes: List<NavigationRoute> = emptyList()
    private var legIndex = 0
    private var announced = HashSet<Pair<Int, Int>>()
    private var arrivedLeg = -1
    private var lastLocation: Location? = null
    @Volatile private var lastProgress: RouteProgress? = null
    private var sessionStarted = false
    private var destroyed = false
    private var deviceProvider: DeviceLocationProvider? = null

    private val providerObserver = LocationObserver { locations -> locations.lastOrNull()?.let { onLocation(it) } }
    private val engineCallback = object : LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) {
            result.lastLocation?.let { onLocation(it.toCommonLocation()) }
        }

        override fun onFailure(exception: Exception) = Unit
    }

    @JvmOverloads
    fun startTripSession(withForegroundService: Boolean = true) {
        if (sessionStarted || destroyed) return
        sessionStarted = true
        deviceProvider = deviceProvider ?: navigationOptions.locationOptions?.locationProviderFactory
            ?.build(LocationProviderRequest())?.getValue()
        deviceProvider?.addLocationObserver(providerObserver)
        navigationOptions.locationEngine?.let { engine ->
            try {
                engine.requestLocationUpdates(LocationEngineRequest.Builder(1000L).build(), engineCallback, Looper.getMainLooper())
            } catch (_: SecurityException) {
            }
        }
    }

    fun stopTripSession() {
        if (!sessionStarted) return
        sessionStarted = false
        lastProgress = null
        deviceProvider?.removeLocationObserver(providerObserver)
        navigationOptions.locationEngine?.removeLocationUpdates(engineCallback)
    }

    fun onDestroy() {
        stopTripSession()
        destroyed = true
        routesObservers.clear(); progressObservers.clear(); arrivalObservers.clear(); voiceObservers.clear(); matcherObservers.clear()
    }

    internal fun isDestroyed(): Boolean = destroyed

    fun requestRoutes(routeOptions: RouteOptions, routerCallback: NavigationRouterCallback): Long {
        val id = requestIds.incrementAndGet()
        val points = routeOptions.coordinatesList()
        if (points.size < 2) {
            routerCallback.onFailure(listOf(RouterFailure(null, "A route needs an origin and a destination")), routeOptions)
        } else {
            routerCallback.onRoutesReady(listOf(buildRoute(id, routeOptions, points)), RouterOrigins.ONLINE)
        }
        return id
    }

    @JvmOverloads
    fun setNavigationRoutes(routes: List<NavigationRoute>, initialLegIndex: Int = 0) {
        this.routes = routes.toList()
        legIndex = initialLegIndex
        announced = HashSet()
        arrivedLeg = -1
        lastProgress = null
        val result = RoutesUpdatedResult(this.routes, if (routes.isEmpty()) "ROUTES_UPDATE_REASON_CLEAN_UP" else "ROUTES_UPDATE_REASON_NEW")
        routesObservers.forEach { it.onRoutesChanged(result) }
        lastLocation?.let { if (routes.isNotEmpty()) updateProgress(it) }
    }

    fun getNavigationRoutes(): List<NavigationRoute> = routes

    fun navigateNextRouteLeg(callback: LegIndexUpdatedCallback) {
        val legs = routes.firstOrNull()?.directionsRoute?.legs().orEmpty()
        val moved = legIndex < legs.size - 1
        if (moved) {
            legIndex++
            lastLocation?.let { updateProgress(it) }?.currentLegProgress?.let { leg -> arrivalObservers.forEach { it.onNextRouteLegStart(leg) } }
        }
        callback.onLegIndexUpdatedCallback(moved)
    }

    fun registerRoutesObserver(observer: RoutesObserver) {
        routesObservers += observer
        observer.onRoutesChanged(RoutesUpdatedResult(routes, "ROUTES_UPDATE_REASON_NEW"))
    }
    fun unregisterRoutesObserver(observer: RoutesObserver) { routesObservers -= observer }
    /** As in the library, a new observer gets the trip session's latest progress on its route at once. */
    fun registerRouteProgressObserver(observer: RouteProgressObserver) { progressObservers += observer; lastProgress?.let { observer.onRouteProgressChanged(it) } }
    fun unregisterRouteProgressObserver(observer: RouteProgressObserver) { progressObservers -= observer }
    fun registerArrivalObserver(observer: ArrivalObserver) { arrivalObservers += observer }
    fun unregisterArrivalObserver(observer: ArrivalObserver) { arrivalObservers -= observer }
    fun registerVoiceInstructionsObserver(observer: VoiceInstructionsObserver) { voiceObservers += observer }
    fun unregisterVoiceInstructionsObserver(observer: VoiceInstructionsObserver) { voiceObservers -= observer }
    fun registerLocationMatcherObserver(observer: LocationMatcherObserver) { matcherObservers += observer }
    fun unregisterLocationMatcherObserver(observer: LocationMatcherObserver) { matcherObservers -= observer }

    private fun onLocation(location: Location) {
        if (destroyed) return
        lastLocation = location
        val result = LocationMatcherResult(location, emptyList(), false, SpeedLimitInfo(null, SpeedUnit.KILOMETERS_PER_HOUR), null)
        matcherObservers.forEach { it.onNewLocationMatcherResult(result) }
        if (routes.isNotEmpty()) updateProgress(location)
    }

    /** Progress of [location] along the primary route's current leg (straight-line geometry). */
    private fun updateProgress(location: Location): RouteProgress? {
        val route = routes.firstOrNull() ?: return null
        val legs = route.directionsRoute.legs().orEmpty()
        val leg = legs.getOrNull(legIndex) ?: return null
        val here = Point.fromLngLat(location.longitude, location.latitude)
        val legEnd = leg.steps()!!.last().maneuver().location()
        val legRemaining = meters(here, legEnd)
        val laterLegs = legs.drop(legIndex + 1).sumOf { it.distance() }
        val remaining = legRemaining + laterLegs
        val speed = route.directionsRoute.distance() / route.directionsRoute.duration()
        val step = leg.steps()!!.first()
        val stepProgress = RouteStepProgress(0, step, legRemaining.toFloat(), (step.distance() - legRemaining).coerceAtLeast(0.0).toFloat(), legRemaining / speed)
        val arrived = legRemaining <= ARRIVAL_METERS
        val legProgress = RouteLegProgress(
            legIndex, leg, (leg.distance() - legRemaining).coerceAtLeast(0.0).toFloat(), legRemaining.toFloat(), legRemaining / speed,
            stepProgress, if (arrived) null else leg.steps()!!.last(),
        )
        val voice = step.voiceInstructions().orEmpty().withIndex()
            .lastOrNull { (i, v) -> (v.distanceAlongGeometry() ?: 0.0) >= legRemaining && (legIndex to i) !in announced }
        val total = route.directionsRoute.distance()
        val progress = RouteProgress(
            route, if (arrived && legIndex == legs.size - 1) RouteProgressState.COMPLETE else RouteProgressState.TRACKING,
            legProgress, remaining.toFloat(), (total - remaining).coerceAtLeast(0.0).toFloat(), remaining / speed,
            if (total > 0) ((total - remaining) / total).coerceIn(0.0, 1.0).toFloat() else 1f, legs.size - legIndex, voice?.value,
        )
        lastProgress = progress
        progressObservers.forEach { it.onRouteProgressChanged(progress) }
        voice?.let { (i, v) ->
            announced += legIndex to i
            voiceObservers.forEach { it.onNewVoiceInstructions(v) }
        }
        if (arrived && arrivedLeg != legIndex) {
            arrivedLeg = legIndex
            if (legIndex == legs.size - 1) arrivalObservers.forEach { it.onFinalDestinationArrival(progress) }
            else arrivalObservers.forEach { it.onWaypointArrival(progress) }
        }
        return progress
    }

    private fun buildRoute(requestId: Long, options: RouteOptions, points: List<Point>): NavigationRoute {
        val metersPerSecond = 50 / 3.6
        val legs = points.zipWithNext().mapIndexed { i, (from, to) ->
            val distance = meters(from, to)
            val bearing = TurfMeasurement.bearing(from, to)
            val voice = listOf(
                VoiceInstructions(distance, "Drive ${distance.toInt()} meters to waypoint ${i + 1}", null),
                VoiceInstructions(minOf(distance, 100.0), "In ${minOf(distance, 100.0).toInt()} meters, you arrive at waypoint ${i + 1}", null),
            )
            RouteLeg(
                distance, distance / metersPerSecond, "Waypoint ${i + 1}",
                listOf(
                    LegStep(distance, distance / metersPerSecond, null, StepManeuver(from, StepManeuver.DEPART, null, "Depart", null, bearing), voice, listOf(from, to)),
                    LegStep(0.0, 0.0, null, StepManeuver(to, StepManeuver.ARRIVE, null, "Arrive at waypoint ${i + 1}", bearing, null), emptyList(), listOf(to)),
                ),
            )
        }
        val distance = legs.sumOf { it.distance() }
        val waypoints = points.mapIndexed { i, p -> DirectionsWaypoint(if (i == 0) "Origin" else "Waypoint $i", p) }
        val directionsRoute = DirectionsRoute(distance, distance / metersPerSecond, points, legs, waypoints, options, "0")
        return NavigationRoute("route-$requestId#0", directionsRoute, RouterOrigins.ONLINE)
    }

    private companion object {
        const val ARRIVAL_METERS = 30.0
        val requestIds = AtomicLong()

        fun meters(a: Point, b: Point): Double = TurfMeasurement.distance(a, b, TurfConstants.UNIT_METERS)
    }
}
