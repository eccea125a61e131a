/*
 * Feeds Mapbox location, Mapbox speed limits and turn-by-turn trip data into state kept by
 * AbstractMapBaseViewModel, passing most dependencies straight to that base class. Each flow is
 * collected in viewModelScope with its upstream moved to Dispatchers.IO, and the speed limit and
 * trip subscriptions cancel their previous Job before starting a new one. Simulated driving turns
 * on fake location, and the fake-location overrides keep CustomLocationEngine's flag in step with
 * the base class. A navigation state change either starts navigation or exits the route and ends
 * the trip, setting navigation mode in alertsEnabledRepository to match.
 */
package com.gardatec.maps.presentation.viewmodel

import android.content.SharedPreferences
import android.location.Location

import androidx.lifecycle.viewModelScope

import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository
import com.gardatec.alerts.domain.repository.AlertsRepository
import com.gardatec.alerts.domain.repository.RadarAlertsRepository
import com.gardatec.alerts.domain.usecase.ClearAlertUseCase
import com.gardatec.alerts.domain.usecase.DisplayAlertUseCase
import com.gardatec.alerts.domain.usecase.LockAlertUseCase
import com.gardatec.alerts.domain.usecase.MuteAlertUseCase
import com.gardatec.alerts.domain.usecase.UnlockAlertUseCase
import com.gardatec.maps.data.CustomLocationEngine
import com.gardatec.maps.domain.repository.IPreferenceHelper
import com.gardatec.maps.domain.repository.NavigationRepository
import com.gardatec.maps.domain.usecase.CancelTBTManeuverUseCase
import com.gardatec.maps.domain.usecase.GetInrixSpeedLimitUseCase
import com.gardatec.maps.domain.usecase.GetMapBoxSpeedLimitUseCase
import com.gardatec.maps.domain.usecase.SendTBTManeuverUseCase
import com.gardatec.maps.domain.usecase.TBTNavigationUseCase
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.ActiveRoute
import com.gardatec.maps.domain.utility.SimulateDrivingHolder
import com.gardatec.maps.domain.utility.StreetNameProvider
import com.gardatec.maps.player.AudioPlayer
import com.gardatec.maps.presentation.events.MapBaseFormEvent
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.ui.maneuver.model.Maneuver
import com.mapbox.navigation.ui.maneuver.model.ManeuverError
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateValue
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import dortavio.core.bt.BtManager
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.data.CommonData
import dortavio.core.common.network.ResultState
import dortavio.core.common.repository.AlertsEnabledRepository
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.core.common.utils.OverSpeedHolder
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.core.location.domain.LocationRepository
import dortavio.feature.challenges.data.usecase.CountPlacedAlertUseCase
import dortavio.feature.challenges.data.usecase.CountVoteUseCase

class MapBoxBaseViewModel @Inject constructor(
    @Named("mapbox_nav_repo")
    private val navigationRepository: NavigationRepository,
    @Named("mapbox_location_repo")
    private val mapboxLocationRepository: LocationRepository,
    @Named("google_location_repo")
    googleLocationRepository: LocationRepository,
    mapsSubscriptionManager: MapsSubscriptionManager,
    private val mapBoxSpeedLimitUseCase: GetMapBoxSpeedLimitUseCase,
    alertsRepository: AlertsRepository,
    prefsHelper: IPreferenceHelper,
    locationHolder: LocationHolder,
    radarAlertsRepository: RadarAlertsRepository,
    radarAlertsLocalRepository: AlertsDBLocalRepository,
    private val tbtNavigationUseCase: TBTNavigationUseCase,
    private val sendTBTManeuverUseCase: SendTBTManeuverUseCase,
    private val cancelTBTManeuverUseCase: CancelTBTManeuverUseCase,
    streetNameProvider: StreetNameProvider,
    mapDataHolder: MapDataHolder,
    navigationStateHolder: NavigationStateHolder,
    audioPlayer: AudioPlayer,
    authHandler: AuthHandler,
    remoteConfigHolder: RemoteConfigHolder,
    private val simulateDrivingTrigger: SimulateDrivingHolder,
    private val customLocationEngine: CustomLocationEngine,
    appBackgroundStateHolder: AppBackgroundStateHolder,
    inrixSpeedLimitUseCase: GetInrixSpeedLimitUseCase,
    alertsEnabledRepository: AlertsEnabledRepository,
    customLoggingLocalRepository: CustomLoggingRepository,
    displayAlertUseCase: DisplayAlertUseCase,
    clearAlertUseCase: ClearAlertUseCase,
    lockAlertUseCase: LockAlertUseCase,
    muteAlertUseCase: MuteAlertUseCase,
    unlockAlertUseCase: UnlockAlertUseCase,
    overSpeedHolder: OverSpeedHolder,
    btManager: BtManager,
    countVoteUseCase: CountVoteUseCase,
    countPlacedAlertUseCase: CountPlacedAlertUseCase,
    commonData: CommonData,
    @Named("maps_prefs")
    prefs: SharedPreferences
) : AbstractMapBaseViewModel(
    navigationRepository,
    mapsSubscriptionManager,
    googleLocationRepository,
    alertsRepository,
    prefsHelper,
    locationHolder,
    radarAlertsRepository,
    radarAlertsLocalRepository,
    streetNameProvider,
    mapDataHolder,
    navigationStateHolder,
    audioPlayer,
    authHandler,
    remoteConfigHolder,
    inrixSpeedLimitUseCase,
    appBackgroundStateHolder,
    alertsEnabledRepository,
    customLoggingLocalRepository,
    displayAlertUseCase,
    clearAlertUseCase,
    lockAlertUseCase,
    muteAlertUseCase,
    unlockAlertUseCase,
    overSpeedHolder,
    btManager,
    countVoteUseCase,
    countPlacedAlertUseCase,
    commonData,
    prefs
) {

    // Holds the collector of the trip flow. startTrip cancels it before replacing it and stopTrip
    // cancels it, so only one trip collector started by this class is active at a time.
    private var tripJob: Job? = null

    init {
        // Runs during construction, so simulate-driving requests are watched for as long as
        // viewModelScope lives; the launched job is not kept and is not cancelled anywhere in this
        // class.
        subscribeSimulateDriving()
    }

    // Returns a fixed value of 500 to the base class through this override.
    override val intervalLocationUpdates: Long
        get() = 500

    fun getCustomBearing(location: Location): Float {
        // The platform bearing is returned unchanged, with no smoothing or correction applied.
        return location.bearing
    }

    override fun subscribeMapboxSpeedLimit(
    ) {
        // Cancelling first means repeated calls do not leave two collectors writing speed limits
        // into locationHolder.
        mapboxSpeedLimitJob?.cancel()
        mapboxSpeedLimitJob = mapBoxSpeedLimitUseCase()
            .onEach { result ->
                if (result is ResultState.Success) {
                    log("SpeedLimit(Mapbox) = ${result.data.speedLimit?.toFloat()}")
                    locationHolder.updateSpeedLimit(result.data.speedLimit?.toFloat())
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    override fun subscribeMapboxLocation(
    ) {
        // The -1 argument is passed to the repository exactly as written, and the returned Job is
        // stored in mapboxLocationJob.
        mapboxLocationJob = mapboxLocationRepository.fetchLocationUpdates(-1)
            .onEach { result ->
                val location = result.getOrNull()
                log("Location(Mapbox) = ${location}")
                onLocationReceived(location, false)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun subscribeSimulateDriving() {
        viewModelScope.launch {
            // Only true emissions act on the value. A false emission does not switch fake location
            // off; that happens only through unsubscribeFakeLocation.
            simulateDrivingTrigger.simulateDriving.collect {
                if (it) useFakeLocation()
            }
        }
    }

    fun startTrip() {
        // Cancel previous job if already running
        tripJob?.cancel()

        // Each emitted trip info replaces the whole _tripViewState value rather than being merged
        // into it.
        tripJob = tbtNavigationUseCase()
            .onEach { tripInfo ->
                _tripViewState.update { tripInfo }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        tripJob?.start()
    }

    fun stopTrip() {
        // The collector is cancelled before the state is cleared, so it stops publishing trip
        // updates and observers then see null, meaning no active trip.
        tripJob?.cancel()
        _tripViewState.update { null }
    }

    fun sendTBTManeuverToDevice(
        routeProgress: RouteProgress,
        maneuver: Expected<ManeuverError, List<Maneuver>>,
        routeProgressInfo: TripProgressUpdateValue,
    ) {
        // The launched coroutine is not kept, so cancelTBTManeuver and stopTrip do not cancel a
        // send that is still running, and repeated calls can run concurrently.
        viewModelScope.launch(Dispatchers.IO) {
            sendTBTManeuverUseCase(routeProgress, maneuver, routeProgressInfo)
        }

    }

    fun cancelTBTManeuver() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO in its own coroutine, separate from any send launched by
            // sendTBTManeuverToDevice.
            cancelTBTManeuverUseCase()
        }
    }

    override fun onNavigationStartState(navigationState: ActiveRoute?) {
        // A non-null ActiveRoute starts navigation with its selected route and its full routes
        // list, then switches navigation mode on. A null value is handled as leaving the route:
        // ExitRouteClicked goes through the normal event path, the trip is stopped and navigation
        // mode is switched off.
        if (navigationState != null) {
            startNavigation(navigationState.route, navigationState.routes)
            alertsEnabledRepository.setIsInNavigationMode(true)
        } else {
            onEvent(MapBaseFormEvent.ExitRouteClicked)
            stopTrip()
            alertsEnabledRepository.setIsInNavigationMode(false)
        }
    }

    override fun subscribeFakeLocation() {
        // The base subscription is set up first, and the engine flag is set after it, so the
        // engine serves fake locations only once the base class has started its fake-location
        // handling.
        super.subscribeFakeLocation()
        customLocationEngine.useFakeLocation = true
    }

    override fun unsubscribeFakeLocation() {
        // This mirrors subscribeFakeLocation in reverse: the base class stops its fake-location
        // handling first, then the engine flag is cleared so the engine no longer serves fake
        // locations.
        super.unsubscribeFakeLocation()
        customLocationEngine.useFakeLocation = false
    }


}
