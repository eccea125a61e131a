package com.gardatec.maps.domain.utility

import android.location.Location

import dortavio.core.common.repository.AlertsEnabledRepository
import com.gardatec.maps.presentation.viewstate.MapTrackTypeViewState
import dortavio.core.location.domain.LocationRepository
import dortavio.core.location.domain.getSpeedIn
import app.location.CustomLocationHolder
import app.navigation.UnitPreferences
import dortavio.core.common.utils.OverSpeedHolder
import dortavio.core.common.utils.RemoteConfigHolder
import com.gardatec.dortavio.tomtomlocation.domain.usecase.TripLocationTracker
import com.gardatec.maps.domain.model.TripInfo
import com.gardatec.maps.domain.usecase.CancelTBTManeuverUseCase
import com.gardatec.maps.domain.usecase.GetInrixSpeedLimitUseCase
import com.gardatec.maps.domain.usecase.GetMapBoxSpeedLimitUseCase
import com.gardatec.maps.domain.usecase.SendTBTManeuverUseCase
import com.gardatec.maps.domain.usecase.TBTNavigationUseCase
import com.gardatec.maps.player.AudioPlayer
import com.gardatec.maps.presentation.model.LocationType
import com.gardatec.maps.presentation.model.MapTrackLocationType
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.trip.session.VoiceInstructionsObserver
import com.mapbox.navigation.tripdata.maneuver.model.Maneuver
import com.mapbox.navigation.tripdata.maneuver.model.ManeuverError
import com.mapbox.navigation.tripdata.progress.model.TripProgressUpdateValue
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.voice.api.MapboxSpeechApi
import com.mapbox.navigation.voice.model.SpeechAnnouncement
import com.mapbox.navigation.voice.model.SpeechError
import com.mapbox.navigation.voice.model.SpeechValue
import dortavio.core.location.domain.SpeedUnit
import dortavio.core.ui.utils.LocaleManager

import java.util.concurrent.atomic.AtomicLong

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.gardatec.maps.MapConstants

// Coordinates the Mapbox navigation session, location sources, speed limit tracking
// and voice instructions.
class NavigationController(
    private val locationHolder: LocationHolder, // Stores current location and speed
    val navigation: MapboxNavigation, // Mapbox core navigation engine
    private val navigationStateHolder: NavigationStateHolder, // Tracks current navigation state
    private val customLocationProviderHolder: CustomLocationHolder, // Provides custom location data
    private val mapboxLocationRepository: LocationRepository, // Supplies Mapbox GPS location
    private val alertsManager: RadarAlertsManager, // Manages alerts nearby
    private val mapBoxSpeedLimitUseCase: GetMapBoxSpeedLimitUseCase, // MapBox speed limit provider
    private val overSpeedHolder: OverSpeedHolder, // Checks speed limit status
    private val sendLocationUseCase: TripLocationTracker, // Handles location updates
    private val audioPlayer: AudioPlayer, // Plays audio prompts and sounds
    private val inrixSpeedLimitUseCase: GetInrixSpeedLimitUseCase, // Inrix speed limit provider
    private val mapDataHolder: MapDataHolder, // Holds map state
    private val audioModeHolder: AudioModeManager, // Holds audio configuration
    private var localeManager: LocaleManager, // Provides app language
    private val remoteConfigHolder: RemoteConfigHolder, // Remote configuration values
    private val simulateDrivingTrigger: SimulateDrivingHolder, // Triggers simulation drive
    val alertsEnabledRepository: AlertsEnabledRepository, // Alerts settings
    private val tbtNavigationUseCase: TBTNavigationUseCase, // Emits TBT updates
    private val navigationProgressStateHolder: NavigationProgressStateHolder, // Holds trip progress
    private val speechApi: MapboxSpeechApi, // Mapbox speech engine
    private val sendTBTManeuverUseCase: SendTBTManeuverUseCase, // Sends TBT updates
    private val cancelTBTManeuverUseCase: CancelTBTManeuverUseCase, // Cancels TBT updates
    val mapNotificationManager: NotificationHelper // Posts navigation notifications
) {
    private var defaultLocationJob: Job? = null
    private var mapboxLocationJob: Job? = null

    // Coroutine scope for lifecycle-driven async flows
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    // Time and location of the last Inrix speed limit request
    private var lastInrixRequestTime = AtomicLong(0)
    private var lastInrixRequestLocation: Location? = null

    // Pending automatic recenter of the map
    private var recenterJob: Job? = null
    private var speedResetJob: Job? = null
    private var tripJob: Job? = null
    private var mapboxSpeedLimitJob: Job? = null
    private var speedLimitResetJob: Job? = null

    // Navigation state flow (holds nullable navigation state)
    private val _tripViewState = MutableStateFlow<TripInfo?>(null)
    val tripInfoViewState: StateFlow<TripInfo?> = _tripViewState.asStateFlow()

    // Whether a speed limit was already received while driving slowly
    private var speedLimitForSlowSpeedReceived = false

    // Starts at 0 so the first over-speed sound is never throttled.
    private var lastOverSpeedSoundTime = AtomicLong(0L)

    /**
     * Called on each location update:
     * - Cancels previous speed reset coroutine
     * - Parses speed from location
     * - Updates view state & schedules auto-reset
     * - Checks for map recentering
     * - Calls speed limit API
     * - Passes the location to the send location use case
     */
    private fun onLocationUpdate(location: Location?, isSpeedLimitAvailable: Boolean) {
        speedResetJob?.cancel()
        val speed = location?.getSpeedIn(if (UnitPreferences.isImperial()) SpeedUnit.MILE_PER_HOUR else SpeedUnit.KM_PER_HOUR)
        locationHolder.updateCurrentSpeed(speed)

        // Each update restarts this countdown. If no location arrives within the display timeout,
        // the shown speed is cleared to null.
        speedResetJob = scope.launch(Dispatchers.IO) {
            delay(SPEED_DISPLAY_TIMEOUT)
            locationHolder.updateCurrentSpeed(null)
        }
        alertsManager.processLocationUpdate(location)

        // While the map isn't following the location and the vehicle is moving, schedules a recenter.
        if (location != null && location.hasSpeed()) {
            val currentSpeed = location.speed
            // Location.speed is in metres per second, so the threshold is 1 m/s. A pending
            // recenter is not rescheduled by later updates.
            if (mapDataHolder.mapTrackTypeViewState.value.mapTrackLocationType != MapTrackLocationType.FOLLOW_ME
                && recenterJob?.isActive != true && currentSpeed > RECENTER_SPEED_THRESHOLD
            ) {
                recenterMapIfNeeded()
            }
        }

        // Requests the Inrix speed limit when enough time has passed and the vehicle has moved far enough
        if (isSpeedLimitAvailable && locationHolder.speedViewState.value.isSpeedLimitAvailable && location != null) {
            speedLimitResetJob?.cancel()

            // The slow-speed threshold is compared in km/h whatever unit is shown, unlike the
            // displayed speed above, which follows the imperial preference.
            val speedInKmH = location.getSpeedIn(SpeedUnit.KM_PER_HOUR) // Converts to km/h

            // Checks if speed is below threshold
            val isSlowSpeed = speedInKmH < remoteConfigHolder.minSpeedForSpeedLimit
            // The request time starts at 0, so the first elapsed time is huge and passes both time
            // checks.
            val timeSinceLastRequest = System.currentTimeMillis() - lastInrixRequestTime.get()

            // Checks if enough time has passed since the last request
            val isFarEnoughInTime =
                timeSinceLastRequest >= remoteConfigHolder.loadSpeedLimitInterval
            val isTooOldMax =
                timeSinceLastRequest > remoteConfigHolder.maxSpeedLimitInterval

            // Gets distance from the last request location
            val distanceMoved = lastInrixRequestLocation?.let { location.distanceTo(it) } ?: Float.MAX_VALUE
            // With no earlier request the distance is Float.MAX_VALUE, so the first request always
            // passes the distance check.
            val isFarEnoughInDistance = distanceMoved >= remoteConfigHolder.minDistanceForSpeedLimit

            // Makes request if conditions are met
            val shouldCallInrixApi =
                isFarEnoughInTime && (!isSlowSpeed || !speedLimitForSlowSpeedReceived) && (isFarEnoughInDistance || isTooOldMax)

            // A request needs the minimum interval since the last one, plus either enough distance
            // moved or the maximum interval exceeded. While slow, only one result is needed.
            // Example with interval 10 s, distance 100 m and max 60 s: after 15 s and 50 m nothing
            // is sent; after 70 s and 50 m a request goes out.
            if (shouldCallInrixApi) {
                // Time and position are stored before the flow runs, so a request that fails or
                // emits nothing still counts toward the throttle.
                lastInrixRequestTime.set(System.currentTimeMillis())
                lastInrixRequestLocation = location
                inrixSpeedLimitUseCase(location, UnitPreferences.isImperial())
                    .onEach { result ->
                        locationHolder.updateSpeedLimit(result.successOrNull()?.speedLimit?.toFloat())
                        // A result that arrives while slow blocks further slow-speed requests.
                        // Only a result for a request made at normal speed clears the flag again.
                        speedLimitForSlowSpeedReceived = isSlowSpeed
                    }
                    .flowOn(Dispatchers.IO)
                    .launchIn(scope)
            }
        }

        // These values come from the view state just updated. The speed is in the display unit and
        // the limit is whatever the last source set.
        val speedCheck = locationHolder.speedViewState.value.currentSpeed
        val speedLimit = locationHolder.speedViewState.value.speedLimit

        if (speedCheck != null && speedLimit != null) {
            val speed = speedCheck.toFloat()
            val limit = speedLimit.toFloat()

            // Speeds that round to 0, such as 0.4, never beep, even if a limit is set.
            val shouldBeep = !alertsManager.isAudioSuppressed() && speed.roundToInt() != 0 && overSpeedHolder.canPlayOverSpeed(speed, limit)
            val now = System.currentTimeMillis()

            // Beeps at most once per 7 s. The timestamp moves only when a sound plays, so beeps at
            // 0 s and 8 s play but one at 5 s does not.
            if (shouldBeep && now - lastOverSpeedSoundTime.get() > MapConstants.OVERSPEED_SOUND_REPLAY && audioModeHolder.isAudible()) {
                lastOverSpeedSoundTime.set(now)
                audioPlayer.playAsset("over_speed_limit", assetFolder)
            }
        }

        sendLocationUseCase.recordLocation(location)
    }

    /**
     * Passes route progress and maneuvers to the TBT maneuver use case
     */
    fun onRouteProgress(
        routeProgress: RouteProgress,
        maneuver: Expected<ManeuverError, List<Maneuver>>,
        routeProgressInfo: TripProgressUpdateValue
    ) {
        scope.launch(Dispatchers.IO) {
                sendTBTManeuverUseCase.invoke(routeProgress, maneuver, routeProgressInfo)
        }
    }

    /**
     * Schedules a delayed recenter of the map
     */
    fun recenterMapIfNeeded() {
        recenterJob?.cancel()

        // Each call restarts the 5 s delay, so only the last request within that window recenters
        // the map.
        recenterJob = scope.launch {
            delay(RECENTER_DELAY)
            recenterMap()
            recenterJob = null
        }
    }

    /**
     * Switches to the default location source
     */
    @Synchronized
    fun switchToDefaultLocation() {
        // Synchronized: both navigation state collectors of restartObservers switch on one state.
        // Only one location source may feed onLocationUpdate. The custom provider is disabled and
        // the Mapbox location and speed limit jobs are cancelled first. Passing false means no
        // Inrix requests while not navigating.
        customLocationProviderHolder.customLocationProvider?.enabled = false
        locationHolder.locationType = LocationType.DEFAULT
        mapboxSpeedLimitJob?.cancel()
        mapboxLocationJob?.cancel()
        defaultLocationJob?.cancel()

        defaultLocationJob = locationHolder.locationViewState
            .onEach { state -> onLocationUpdate(state.location, false) }
            .flowOn(Dispatchers.IO)
            .launchIn(scope)
    }

    private fun switchToFakeLocation() {
        locationHolder.locationType = LocationType.FAKE
        customLocationProviderHolder.customLocationProvider?.enabled = true
    }

    @Synchronized
    fun switchToMapboxLocation() {
        customLocationProviderHolder.customLocationProvider?.enabled = false
        locationHolder.locationType = LocationType.MAPBOX
        defaultLocationJob?.cancel()
        mapboxLocationJob?.cancel()
        mapboxLocationJob = mapboxLocationRepository.fetchLocationUpdates(-1L)
            .onEach { location -> onLocationUpdate(location.getOrNull(), true) }
            .flowOn(Dispatchers.IO)
            .launchIn(scope)

        // Starts the Mapbox speed limit updates after the Mapbox location starts
        mapboxSpeedLimitJob?.cancel()
        mapboxSpeedLimitJob =
            mapBoxSpeedLimitUseCase().onEach { result ->
                val value = result.successOrNull()?.speedLimit
                if (value != null)
                    // Null matcher values are ignored, so the last known limit stays shown.
                    locationHolder.updateSpeedLimit(value.toFloat())
            }.flowOn(Dispatchers.IO).launchIn(scope)
    }

    fun startObservingLocation() {
        scope.launch {
            startRouteUpdates()
        }
    }

    /**
     * Restarts all navigation observers
     */
    fun restartObservers() {
        // Cancelling the old scope stops every job launched in it, including location, recenter
        // and pending Inrix collections, before the observers are recreated.
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO)

        // Picks the location source for the current navigation state
        scope.launch {
            // Not navigating wins over debug simulation, so the default source is used whenever
            // navigation stops.
            navigationStateHolder.navigationState.collect { activeRoute ->
                when {
                    activeRoute == null -> switchToDefaultLocation()
                    simulateDrivingTrigger.simulateDriving.value == true -> switchToFakeLocation()
                    else -> switchToMapboxLocation()
                }
            }
        }

        // Starts the trip session on an active route and ends it when the route is cleared.
        scope.launch {
            navigationStateHolder.navigationState.collect(TripSessionCollector(this@NavigationController))
        }
    }

    // The locale is read once on first use. A later language change keeps the folder chosen then.
    // Spanish uses the "spanish" folder, others null.
    private val assetFolder: String? by lazy {
        if (localeManager.getCurrentLocale().language == "es") "spanish" else null
    }

    val voiceInstructionsObserver = VoiceInstructionsObserver { voiceInstructions ->
        generateVoiceInstructions(voiceInstructions)
    }

    private val speechCallback =
        MapboxNavigationConsumer<Expected<SpeechError, SpeechValue>> { expected ->
            expected.fold(
                { error ->
                    handleSpeechError(error) // Handles speech generation failure
                },
                { value ->
                    // Plays voice if all sounds are enabled
                    playSpeechValue(value) // Plays generated speech
                }
            )
        }

    private val voiceInstructionsPlayerCallback =
        MapboxNavigationConsumer<SpeechAnnouncement> { consumer ->
            speechApi.clean(consumer)
        }

    private fun generateVoiceInstructions(voiceInstructions: VoiceInstructions) {
            speechApi.generate(voiceInstructions, speechCallback)
    }

    private fun playSpeechValue(value: SpeechValue) {
        if (audioModeHolder.isAllSoundsOn()) {
            audioPlayer.play(
                value.announcement,
                voiceInstructionsPlayerCallback
            )
        }
    }

    private fun handleSpeechError(error: SpeechError) {
        // When speech generation fails, its fallback announcement is played instead, under the
        // same all-sounds check.
        if (audioModeHolder.isAllSoundsOn()) {
            audioPlayer.play(
                error.fallback,
                voiceInstructionsPlayerCallback
            )
        }
    }

    /**
     * Starts observing the turn-by-turn trip updates
     * */
    fun startTripObserving() {
        tripJob?.cancel()

        tripJob = tbtNavigationUseCase.invoke()
            .onEach { tripInfo -> _tripViewState.value = tripInfo }
            .flowOn(Dispatchers.IO)
            .launchIn(scope)
        tripJob?.start()
    }

    /**
     * Resumes the follow mode of the map
     */
    fun recenterMap() {
        // Setting the current map to the map track follow mode
        mapDataHolder.mapTrackTypeViewState.value =
            MapTrackTypeViewState(MapTrackLocationType.FOLLOW_ME)
    }

    /**
     * Stops all coroutines and resets the map location to default
     */
    fun stopNavigation() {
        // The scope is not recreated here. Work launched afterwards does not run until
        // restartObservers builds a new scope.
        scope.cancel()
        stopTripSession()
        locationHolder.locationType = LocationType.DEFAULT
    }

    /**
     * Starts collecting Mapbox location updates
     */
    fun startRouteUpdates() {
        // This collection is kept as the Mapbox location job, so switching sources or cancelling
        // the scope ends it.
        mapboxLocationJob?.cancel()
        mapboxLocationJob = scope.launch(Dispatchers.IO) {
            mapboxLocationRepository.fetchLocationUpdates(-1L).collect { location ->
                onLocationUpdate(location.getOrNull(), true)
            }
        }
    }

    fun stopTripSession() {
        navigation.stopTripSession() // Stops the active trip session
        cancelTBTManeuverUseCase() // Cancels the turn-by-turn shown on the device
        alertsEnabledRepository.setIsInNavigationMode(false) // Turns off navigation mode
        tripJob?.cancel() // Cancels the trip observing job
        _tripViewState.value = null // Clears trip view state
        navigationProgressStateHolder.navigationProgressState.value = null // Clears trip progress
        mapDataHolder.tripInfoViewState.value = null // Clears trip info
        navigation.unregisterVoiceInstructionsObserver(voiceInstructionsObserver)
    }

    companion object {
        /**
         * Milliseconds before an automatic recenter.
         */
        private const val RECENTER_DELAY = 5000L
        /**
         * Metres per second, as reported by Location.speed.
         */
        private const val RECENTER_SPEED_THRESHOLD = 1.0f
        /**
         * Milliseconds a shown speed stays without a new location.
         */
        private const val SPEED_DISPLAY_TIMEOUT = 5000L
    }
}
