/*
 * Base ViewModel for a map screen that turns a stream of location fixes into speed, speed-limit,
 * over-speed and nearest-alert state, and that polls scout, live and defender alerts on a timer.
 * The init block combines the subscription map type with Bluetooth devices to pick a location
 * source. Each source ends in onLocationReceived, which stores the fix, resets the speed timer,
 * picks the alert to show, may request a speed limit and checks for over-speed. Radar alerts and
 * the device mute flag arrive from repositories into _radarAlertViewState, and their list items
 * are mutated in place by reporting, locking and voting code. The chosen alert is written to
 * MapDataHolder, sent to the dash cam use cases and saved to history; UI and auto events enter
 * through onEvent and onAlertsEvent. Subclasses provide intervalLocationUpdates,
 * onNavigationStartState and the mapbox and fake location hooks.
 */
package com.gardatec.maps.presentation.viewmodel

import android.content.SharedPreferences
import android.location.Location
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.alerts.data.mappers.toPresentation
import com.gardatec.alerts.data.model.Alert
import com.gardatec.alerts.data.model.AlertCoordinate
import com.gardatec.alerts.data.model.AlertHistoryModel
import com.gardatec.alerts.data.model.AlertType
import com.gardatec.alerts.data.model.AlertWithVoting
import com.gardatec.alerts.data.model.DefenderAlert
import com.gardatec.alerts.data.model.HistorySavable
import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.LiveAlertDisplayable
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.data.model.ScoutAlert
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.alerts.data.model.SettingAlertType
import com.gardatec.alerts.data.model.VoteState
import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository
import com.gardatec.alerts.domain.repository.AlertsRepository
import com.gardatec.alerts.domain.repository.RadarAlertsRepository
import com.gardatec.alerts.domain.usecase.ClearAlertUseCase
import com.gardatec.alerts.domain.usecase.DisplayAlertUseCase
import com.gardatec.alerts.domain.usecase.LockAlertUseCase
import com.gardatec.alerts.domain.usecase.MuteAlertUseCase
import com.gardatec.alerts.domain.usecase.UnlockAlertUseCase
import com.gardatec.alerts.util.AlertTypeUtil
import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.domain.model.TripInfo
import com.gardatec.maps.domain.repository.IPreferenceHelper
import com.gardatec.maps.domain.repository.NavigationRepository
import com.gardatec.maps.domain.usecase.GetInrixSpeedLimitUseCase
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.ActiveRoute
import com.gardatec.maps.domain.utility.StreetNameProvider
import com.gardatec.maps.player.AudioPlayer
import com.gardatec.maps.presentation.events.AlertContainerEvents
import com.gardatec.maps.presentation.events.AlertsFormEvents
import com.gardatec.maps.presentation.events.MapBaseEvent
import com.gardatec.maps.presentation.events.MapBaseFormEvent
import com.gardatec.maps.presentation.utils.MapUtils
import com.gardatec.maps.presentation.viewstate.MapRouteState
import com.gardatec.maps.presentation.viewstate.MapTrackTypeViewState
import com.gardatec.maps.presentation.viewstate.RadarAlertViewState
import com.gardatec.maps.service.screenfactories.events.AutoEvent
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.base.FailureType
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.data.CommonData
import dortavio.core.common.model.LogoutType
import dortavio.core.common.model.MapType
import dortavio.core.common.network.ResultState
import dortavio.core.common.repository.AlertsEnabledRepository
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.core.common.utils.OverSpeedHolder
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.core.bt.BtManager
import dortavio.core.location.domain.DistanceUnit
import dortavio.core.location.domain.LocationRepository
import dortavio.core.location.domain.SpeedUnit
import dortavio.core.location.domain.getSpeedIn
import dortavio.feature.challenges.data.usecase.CountPlacedAlertUseCase
import dortavio.feature.challenges.data.usecase.CountVoteUseCase
import dortavio.feature.challenges.model.AwardResult
import dortavio.feature.challenges.model.AlertType as ChallengeAlertType
import com.gardatec.maps.MapConstants

abstract class AbstractMapBaseViewModel(
    private val navigationRepository: NavigationRepository,
    private val mapsSubscriptionManager: MapsSubscriptionManager,
    private val locationRepositoryGoogle: LocationRepository,
    private val alertsRepository: AlertsRepository,
    private val prefsHelper: IPreferenceHelper,
    val locationHolder: LocationHolder,
    private val radarAlertsRepository: RadarAlertsRepository,
    internal val radarAlertsLocalRepository: AlertsDBLocalRepository,
    private val streetNameProvider: StreetNameProvider,
    val mapDataHolder: MapDataHolder,
    internal val navigationStateHolder: NavigationStateHolder,
    val audioPlayer: AudioPlayer,
    private val authHandler: AuthHandler,
    private val remoteConfigHolder: RemoteConfigHolder,
    private val inrixSpeedLimitUseCase: GetInrixSpeedLimitUseCase,
    private val appBackgroundStateHolder: AppBackgroundStateHolder,
    internal val alertsEnabledRepository: AlertsEnabledRepository,
    private val customLogging: CustomLoggingRepository,
    private val displayAlertUseCase: DisplayAlertUseCase,
    private val clearAlertUseCase: ClearAlertUseCase,
    internal val lockAlertUseCase: LockAlertUseCase,
    internal val muteAlertUseCase: MuteAlertUseCase,
    internal val unlockAlertUseCase: UnlockAlertUseCase,
    private val overSpeedHolder: OverSpeedHolder,
    private val btManager: BtManager,
    private val countVoteUseCase: CountVoteUseCase,
    private val countPlacedAlertUseCase: CountPlacedAlertUseCase,
    private val commonData: CommonData,
    private val prefs: SharedPreferences
) : ViewModel() {
    internal val _mapTrackTypeViewState = MutableStateFlow(MapTrackTypeViewState())
    val mapTrackTypeViewState: StateFlow<MapTrackTypeViewState> = _mapTrackTypeViewState.asStateFlow()

    // Holds the selected route and the alternatives, written by getRouteToDestination and
    // startNavigation.
    internal val _mapRouteState = MutableStateFlow(MapRouteState())
    val mapRouteState: StateFlow<MapRouteState> = _mapRouteState.asStateFlow()

    // One-shot UI event. It stays set until mapBaseEventHandled clears it, and because a StateFlow
    // skips a value equal to the current one, the same event raised twice without a reset reaches
    // collectors only once.
    internal val _mapBaseEventState = MutableStateFlow<MapBaseEvent?>(null)
    val mapBaseEventState: StateFlow<MapBaseEvent?> = _mapBaseEventState.asStateFlow()

    // Latest map type from the subscription manager. getLiveAlerts reads it to decide whether live
    // alerts may appear on the map.
    private val _subscriptionState = MutableStateFlow<MapType?>(null)
    val subscription: StateFlow<MapType?> = _subscriptionState.asStateFlow()

    // Holds the radar alert list from getRadarAlerts and the device mute flag from
    // getDeviceMuteState. The list items are mutable objects whose shouldShow, liveAlert,
    // muteState and isConfirmed fields are changed in place elsewhere in this class.
    internal val _radarAlertViewState = MutableStateFlow(RadarAlertViewState())

    // refreshAlerts polls live alerts only while this is true. It is not set in this class.
    internal var liveAlertsAvailable = false

    // refreshAlerts polls defender alerts only while this is true. It is not set in this class.
    internal var defenderAlertsAvailable = false

    // showThankYou sets THANKS for THANK_YOU_DELAY. While it holds, findNearestAlert leaves the
    // nearest state unchanged, and PoliceSpotted and LockoutAlert events are ignored.
    var voteState = VoteState.VOTING

    private val _alertsEventState = MutableStateFlow<AlertContainerEvents?>(null)
    val alertsEventState: StateFlow<AlertContainerEvents?> = _alertsEventState.asStateFlow()

    // Collector of Google location updates. subscribeDefaultLocation replaces it, and switching to
    // the mapbox or fake source cancels it.
    private var defaultLocationJob: Job? = null
    var mapboxLocationJob: Job? = null
    var mapboxSpeedLimitJob: Job? = null
    // Timer that clears the displayed speed when no new fix arrives within
    // MapConstants.SPEED_RESET_TIME.
    private var speedResetJob: Job? = null
    // True once a speed limit was received while below minSpeedForSpeedLimit. While it stays true
    // and the user stays slow, getInrixSpeedLimit sends no new requests.
    private var speedLimitForSlowSpeedReceived: Boolean = false

    private var speedLimitResetJob: Job? = null

    // Centres of the last full-radius fetches. They are updated only after a successful fetch that
    // was not a dynamic-radius fetch.
    private var lastLocationForLiveAlerts: Location? = null
    private var lastLocationForDefenderAlerts: Location? = null
    private var lastLocationForScoutAlerts: Location? = null
    // Epoch milliseconds and place of the last speed-limit request, used to throttle
    // getInrixSpeedLimit. A start value of 0 lets the first request through.
    private var lastInrixRequestTime: AtomicLong = AtomicLong(0)
    private var lastInrixRequestLocation: Location? = null
    private var lastOverSpeedSoundTime: AtomicLong = AtomicLong(0)

    // Candidate alerts with their distances from the previous findNearestAlert pass. The next pass
    // compares against them to tell whether each alert is getting closer.
    private var alertToDistancePairs: List<Pair<Alert, Float>>? = null

    // Set by the use*Location methods; subscribeLocationUpdates re-subscribes to whichever source
    // it names.
    var locationType: LocationType = LocationType.DEFAULT

    protected val _tripViewState = MutableStateFlow<TripInfo?>(null)
    val tripInfoViewState: StateFlow<TripInfo?> = _tripViewState.asStateFlow()

    // Used to ban from repeated use the same AlertType for 7 seconds:
    internal val bannedAlertTypeToBanTimeMap = ConcurrentHashMap<AlertType, LocalDateTime>()

    // Used to ban from repeated use progressing alert types from being muted repeatedly:
    internal val muteProgressToBanTimeMap = ConcurrentHashMap<AlertType, LocalDateTime>()

    // Serialises updateLiveAlert so that the updateInProgress flag and the live alert fields of
    // one update are not interleaved with those of another.
    private val updateLiveAlertMutex = Mutex()

    init {
        viewModelScope.launch {
            // combine emits only after both the map type and the device list have a value, then
            // again on every change to either. Each emission re-chooses the location source:
            // mapbox navigation location only for MAPBOX_PREMIUM with a valid device connection,
            // and the default source in every other case.
            mapsSubscriptionManager.mapTypeState
                .combine(
                    btManager.devicesFlow,
                    ::Pair
                )
                .collect { pair ->
                    updateMapTypeAvailability(pair.first, pair.second)
                    _subscriptionState.value = pair.first
                    if (pair.first == MapType.MAPBOX_PREMIUM) {
                        if (btManager.hasValidConnectionToDsDevice()) {
                            useMapboxNavigationLocation()
                        } else {
                            useDefaultLocation()
                        }
                    } else {
                        useDefaultLocation()
                    }
                }
        }
        // The polling loop starts only when alerts were enabled at construction, and it runs until
        // viewModelScope is cancelled. The interval is read again each cycle, so a new remote
        // config value applies from the next wait.
        if (mapsSubscriptionManager.alertsEnabled()) {
            viewModelScope.launch(Dispatchers.IO) {
                while (true) {
                    // Without a known location refreshAlerts returns at once, but the loop still
                    // waits a full interval before trying again.
                    refreshAlerts()
                    delay(remoteConfigHolder.loadAlertsInterval)
                }
            }
        }

        // Both calls start collectors that live as long as the ViewModel.
        getRadarAlerts()
        getDeviceMuteState()
        viewModelScope.launch {
            // onAutoEvent clears autoEventState after handling, so the same auto event can be
            // delivered again.
            mapDataHolder.autoEventState.collect(::onAutoEvent)
        }
        viewModelScope.launch {
            // Receives every navigation state emission, including the ActiveRoute from
            // getRouteToDestination and the null from navigationStateStop.
            navigationStateHolder.navigationState.collect {
                onNavigationStartState(it)
            }
        }
        viewModelScope.launch {
            mapDataHolder.initNewAwardsFlow()
        }
    }

    fun mapBaseEventHandled() {
        _mapBaseEventState.value = null
    }

    fun alertEventHandled() {
        _alertsEventState.value = null
    }

    // Runs in viewModelScope and returns the launched Job. Events without a branch here,
    // RadarAlertDismiss included, do nothing.
    fun onEvent(event: MapBaseFormEvent) = viewModelScope.launch {
        when (event) {
            is MapBaseFormEvent.CollapsedAlertSheet -> {
                // Hides the alert sheet and its award and marks it restorable. The next
                // updateNearestState call sets showRestoreAlertSheet back to false and writes a
                // new alert, so the collapse lasts only until the next processed location fix.
                mapDataHolder.nearestAlertViewState.update {
                    it.copy(alert = null, showRestoreAlertSheet = true, awardResult = null)
                }
            }

            is MapBaseFormEvent.ExpandAlertSheet -> {
                mapDataHolder.nearestAlertViewState.update { it.copy(showRestoreAlertSheet = false) }
            }

            is MapBaseFormEvent.NearestAlertUpdated -> {
                // Sends the alert the UI reports as nearest to the dash cam; a null alert clears
                // the dash cam display.
                sendAlertToDashCam(event.alert, event.distance)
            }

            is MapBaseFormEvent.ShowAddScoutAlert -> {
                _alertsEventState.value = AlertContainerEvents.ShowAddScoutAlert(event.location)
            }

            is MapBaseFormEvent.DismissAddScoutAlert -> {
                _alertsEventState.value = AlertContainerEvents.DismissAlertOptions
            }

            is MapBaseFormEvent.AlertVerifyReport -> {
                alertVerifyReport(event)
            }

            is MapBaseFormEvent.RadarAlertDismiss -> {}

            is MapBaseFormEvent.RadarAlertVerifyReport -> {
                radarAlertVerifyReport(event)
            }

            else -> {}
        }
    }

    fun onAlertsEvent(event: AlertsFormEvents) = viewModelScope.launch {
        when (event) {
            is AlertsFormEvents.ShowAlertOptions -> {
                _alertsEventState.value =
                    AlertContainerEvents.ShowAlertOptions(event.location, event.deviceAlert)
            }

            is AlertsFormEvents.DismissAlertOptions -> {
                _alertsEventState.value = AlertContainerEvents.DismissAlertOptions
            }

            is AlertsFormEvents.PoliceSpotted -> {
                // Requires a valid device connection and no thank-you period. The device alert is
                // cleared before the radar alert is looked up, so it is cleared even when no radar
                // alert is showing and nothing is reported.
                if (!btManager.hasValidConnectionToDsDevice() || voteState == VoteState.THANKS) return@launch
                clearAlertUseCase.invoke()
                createLiveAlert(getCurrentRadarAlert() ?: return@launch)
            }

            is AlertsFormEvents.LockoutAlert -> {
                if (!btManager.hasValidConnectionToDsDevice()) return@launch
                if (voteState == VoteState.THANKS) return@launch
                // Takes the first radar alert with shouldShow set. Unlike getCurrentRadarAlert,
                // this skips the seven-second type ban check.
                val loc = locationHolder.locationViewState.value.location ?: return@launch
                val radarAlert =
                    _radarAlertViewState.value.radarAlertsList.firstOrNull { it.shouldShow }
                        ?: return@launch
                when (event.shouldLock) {
                    true -> {
                        // Locking hides the radar alert and re-sends its live alert at the current
                        // location. Unlocking keeps the stored coordinate because
                        // needUpdateCoordinate is false. updateLiveAlert is launched and not
                        // awaited, so showThankYou starts before the backend replies.
                        lockAlertUseCase.invoke()
                        radarAlert.shouldShow = false
                        updateLiveAlert(radarAlert, loc)
                        showThankYou()
                    }

                    false -> {
                        unlockAlertUseCase.invoke()
                        updateLiveAlert(radarAlert, loc, false)
                        showThankYou()
                    }
                }
            }

            is AlertsFormEvents.MuteAlert -> muteAlertUseCase(event.isMuted)

            is AlertsFormEvents.UnlockLocked -> unlockAlertUseCase()
        }
    }

    // Reports a radar alert to the backend as a live alert. The third argument is true only for
    // alerts that do not need confirmation. On success the returned live alert is stored on the
    // given object, when it needs confirmation, and on the list entry with the same id, and it
    // becomes lastAlertSent. Failure and loading results are ignored.
    private fun createLiveAlert(
        radarAlert: RadarAlertModel,
        location: Location? = null
    ) = viewModelScope.launch(Dispatchers.IO) {
        // An explicit location takes priority over the last stored fix; with neither there is
        // nothing to send.
        val loc = location ?: locationHolder.locationViewState.value.location ?: return@launch
        when (val response = alertsRepository.sendLiveAlert(loc, radarAlert, !radarAlert.needsConfirmation)) {
            is ResultState.Success -> {
                val live = response.data.toPresentation()
                if (radarAlert.needsConfirmation) {
                    radarAlert.liveAlert = live
                    radarAlert.liveAlertNotReported = null
                }
                _radarAlertViewState.update { oldState ->
                    oldState.copy(radarAlertsList = oldState.radarAlertsList.map {
                        if (it.id == radarAlert.id) {
                            it.liveAlert = live
                            it.liveAlertNotReported = null
                        }
                        it
                    })
                }
                // lastAlertSent is the most recent live alert returned by the backend in either
                // createLiveAlert or updateLiveAlert.
                mapDataHolder.liveAlertsViewState.update { it.copy(lastAlertSent = live) }
                Log.d("RadarAlerts", "sent to backend: ${radarAlert.type}")
            }

            is ResultState.Failure -> {}

            is ResultState.Loading -> {}
        }
    }

    // Re-sends an already reported live alert while holding updateLiveAlertMutex. Both early
    // returns come before updateInProgress is set, so they never leave that flag stuck at true.
    // withLock releases the mutex on return@launch as well.
    internal fun updateLiveAlert(
        radarAlert: RadarAlertModel,
        location: Location? = null,
        needUpdateCoordinate: Boolean = true
    ) = viewModelScope.launch(Dispatchers.IO) {
        updateLiveAlertMutex.withLock {
            val loc = location ?: locationHolder.locationViewState.value.location ?: return@launch

            if (radarAlert.needsConfirmation && radarAlert.liveAlert == null && radarAlert.liveAlertNotReported == null)
                return@launch // an alert awaiting confirmation that was never reported

            // updateInProgress is cleared in both the success branch and the failure branch.
            mapDataHolder.liveAlertsViewState.update { it.copy(updateInProgress = true) }

            // With needUpdateCoordinate false, the live alert keeps its first stored coordinate.
            // If it has none, the current location is sent.
            val updResponse = alertsRepository.updateLiveAlert(
                if (needUpdateCoordinate) loc else radarAlert.liveAlert?.coordinates?.firstOrNull()
                    ?.let {
                        // Builds a Location that carries only the stored latitude and longitude.
                        Location("").apply {
                            latitude = it.lat
                            longitude = it.lng
                        }
                    } ?: loc,
                radarAlert
            )
            when (updResponse) {
                is ResultState.Success -> {
                    mapDataHolder.liveAlertsViewState.update { it.copy(updateInProgress = false) }
                    val liveUpd = updResponse.data.toPresentation()
                    if (radarAlert.needsConfirmation) {
                        with(radarAlert) {
                            this.liveAlert = liveUpd
                            liveAlertNotReported = null
                        }
                    }
                    _radarAlertViewState.update { oldState ->
                        oldState.copy(radarAlertsList = oldState.radarAlertsList.map {
                            if (it.id == radarAlert.id) with(it) {
                                liveAlert = liveUpd
                                liveAlertNotReported = null
                            }
                            it
                        })
                    }
                    mapDataHolder.liveAlertsViewState.update {
                        it.copy(
                            lastAlertSent = liveUpd
                        )
                    }
                    Log.d("RadarAlerts", "updated liveAlertsViewState with lastAlertSent = $liveUpd")
                }

                is ResultState.Failure -> {
                    // means that the alert has been deleted on backend (it's dead)
                    if (updResponse.error.message == "The alert has expired") {
                        // An expired live alert is removed by id from both live alert lists, then
                        // reported again as a new live alert from the same location.
                        // createLiveAlert runs in its own coroutine and does not wait for this
                        // lock.
                        radarAlert.liveAlert?.let { live ->
                            live.id?.let { id ->
                                mapDataHolder.liveAlertsViewState.update { state ->
                                    state.copy(
                                        alerts = state.alerts.filter { it.id != id },
                                        alertsAvailable = state.alertsAvailable.filter { it.id != id }
                                    )
                                }
                            }
                        }
                        createLiveAlert(radarAlert, loc)
                    }
                    mapDataHolder.liveAlertsViewState.update { it.copy(updateInProgress = false) }
                }

                is ResultState.Loading -> {}
            }
        }
    }

    private fun needUpdateLiveAlert(radarAlert: RadarAlertModel): Boolean {
        val state = mapDataHolder.liveAlertsViewState.value
        val lastAlertSent = state.lastAlertSent ?: radarAlert.liveAlert
        if (state.updateInProgress || lastAlertSent == null) return false
        if ((lastAlertSent.level ?: 0) <= 0) return false
        return radarAlert.signalStrength > (lastAlertSent.signalStrength ?: -1) ||
                radarAlert.lockedOut != lastAlertSent.lockedOut ||
                radarAlert.frequency.toFloat() != lastAlertSent.frequency
    }

    private fun needToUpdateCoordinates(radarAlert: RadarAlertModel): Boolean {
        val lastAlertSent = mapDataHolder.liveAlertsViewState.value.lastAlertSent ?: radarAlert.liveAlert
        val lastSignalStrength = lastAlertSent?.signalStrength ?: -1
        if (radarAlert.signalStrength > lastSignalStrength) return true
        if (radarAlert.signalStrength.toInt() == lastSignalStrength) {
            val delta = max(1e-8, remoteConfigHolder.putLiveAlertCoordinateDelta())
            val lastCoordinate = lastAlertSent?.coordinates?.firstOrNull()
            val newCoordinate = radarAlert.coordinates.firstOrNull()
            if (lastCoordinate != null && newCoordinate != null) {
                return abs(lastCoordinate.lat - newCoordinate.lat) > delta ||
                        abs(lastCoordinate.lng - newCoordinate.lng) > delta
            }
        }
        return false
    }

    private fun updateAlertToDB(alert: LiveAlert, oldAlert: RadarAlertModel) {
        viewModelScope.launch(Dispatchers.IO) {
            oldAlert.liveAlert = alert.toPresentation()
            (oldAlert as? HistorySavable)?.let { savable ->
                val history = savable.mapToHistoryModel(locationHolder.locationViewState.value.location)
                radarAlertsLocalRepository.insertNewAlert(tryAddStreetName(history))
            }
        }
    }

    // Fetches routes from the current location to destination. routeIndex -1, or an index not
    // below the route count, selects the first route; for example, with 3 routes an index of 5
    // picks route 0. A successful but empty result changes nothing and raises no error. A
    // non-empty result updates _mapRouteState and emits an ActiveRoute, which reaches
    // onNavigationStartState through the init collector.
    fun getRouteToDestination(
        destination: GeoPoint,
        routeToParking: Boolean = false,
        routeIndex: Int = -1,
        excludeList: List<String>? = null
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val currentLocation =
            locationHolder.locationViewState.first().location ?: return@launch
        val response = navigationRepository.getRoutes(
            origin = GeoPoint(currentLocation.latitude, currentLocation.longitude),
            destination = destination,
            excludeList = excludeList
        )
        when (response) {
            is ResultState.Success -> {
                if (response.data.isNotEmpty()) {
                    val route = if (routeIndex != -1 && routeIndex < response.data.size) {
                        response.data[routeIndex]
                    } else {
                        response.data.first()
                    }
                    _mapRouteState.update {
                        it.copy(mapRoute = route, routeToParking = routeToParking, availableRoutes = response.data)
                    }
                    // Only Google routes are centred on the map from here.
                    if (route is MapRoute.Google) {
                        centerAndShowRouteOnMap(route)
                    }
                    navigationStateHolder.navigationState.emit(
                        ActiveRoute(route, response.data)
                    )
                }
            }

            is ResultState.Failure -> {
                _mapBaseEventState.value = MapBaseEvent.OnErrorGettingRoute
            }

            is ResultState.Loading -> {}
        }
    }

    private fun centerAndShowRouteOnMap(route: MapRoute) = viewModelScope.launch(Dispatchers.IO) {
        centerAndShowRoute(route)
    }

    // Re-subscribes to whichever location source locationType names.
    internal fun subscribeLocationUpdates() {
        when (locationType) {
            LocationType.DEFAULT -> useDefaultLocation()
            LocationType.MAPBOX -> useMapboxNavigationLocation()
            LocationType.FAKE -> useFakeLocation()
        }
    }

    // Each fix cancels the previous reset timer and starts a new one, so the speed is cleared to
    // null only after SPEED_RESET_TIME passes with no fix. A null location clears it at once. The
    // speed is in mph when MapUtils reports imperial units, otherwise in km/h.
    private fun setupSpeed(location: Location?) {
        speedResetJob?.cancel()

        locationHolder.updateCurrentSpeed(
            location?.let {
                it.getSpeedIn(
                    if (MapUtils.isImperialUnits()) SpeedUnit.MILE_PER_HOUR else SpeedUnit.KM_PER_HOUR
                )
            }
        )

        speedResetJob = viewModelScope.launch(Dispatchers.IO) {
            delay(MapConstants.SPEED_RESET_TIME)
            locationHolder.updateCurrentSpeed(null)
        }
    }

    // Fetches defender alerts again only on the first call or after moving at least 4,023.36 m
    // from the last successful fetch. Otherwise it re-filters the cached list by the enabled
    // types, so a settings change applies without a network call. For example, 3,000 m from the
    // last fetch point means no request. The centre moves only on success, so a failed fetch is
    // retried on the next poll.
    private fun getDefenderAlerts(availableAlertTypes: List<AlertType>, location: Location) {
        if (lastLocationForDefenderAlerts == null ||
            lastLocationForDefenderAlerts!!.distanceTo(location) >= 4_023.36
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                val result =
                    alertsRepository.getDefenderAlerts(location.latitude, location.longitude)
                if (result is ResultState.Success) {
                    mapDataHolder.defenderAlertsViewState.update {
                        it.copy(
                            alerts = result.data,
                            alertsAvailable = result.data.filter { availableAlertTypes.contains(it.type) }
                        )
                    }
                    lastLocationForDefenderAlerts = location
                }
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                mapDataHolder.defenderAlertsViewState.update {
                    it.copy(
                        alertsAvailable = it.alerts.filter { availableAlertTypes.contains(it.type) }
                    )
                }
            }
        }
    }

    // Called from the polling loop on Dispatchers.IO. The enabled types are read from preferences
    // once per pass and shared by all three fetches.
    private fun refreshAlerts() {
        val location = locationHolder.locationViewState.value.location ?: return
        val availableAlertTypes = getAvailableAlertTypes()

        if (alertsEnabledRepository.isAlertsEnabled) {
            getScoutAlerts(
                availableAlertTypes = availableAlertTypes,
                location = location
            )
        }

        if (liveAlertsAvailable) {
            getLiveAlerts(
                availableAlertTypes = availableAlertTypes,
                location = location
            )
        }

        if (defenderAlertsAvailable) {
            getDefenderAlerts(
                availableAlertTypes = availableAlertTypes,
                location = location
            )
        }
    }

    // Within 16,093.45 m of the last full fetch centre, it requests around that old centre with
    // isDynamicRadius true and merges the results into the cached list. Farther away, or the first
    // time, it requests around the current location and replaces the list. For example, 10 km from
    // the centre gives a merge, while 20 km away gives a full fetch that also moves the centre.
    private fun getScoutAlerts(availableAlertTypes: List<AlertType>, location: Location) {
        val isDynamicRadius =
            lastLocationForScoutAlerts != null && lastLocationForScoutAlerts!!.distanceTo(location) < 16_093.45
        val locationUsed =
            if (isDynamicRadius) lastLocationForScoutAlerts else location

        viewModelScope.launch(Dispatchers.IO) {
            val response = alertsRepository.getScoutAlerts(
                locationUsed?.latitude ?: location.latitude,
                locationUsed?.longitude ?: location.longitude,
                isDynamicRadius
            )
            when (response) {
                is ResultState.Success -> {
                    val responseList =
                        if (isDynamicRadius) {
                            val oldList = mapDataHolder.scoutAlertsViewState.value.alerts.toMutableList()
                            // Each returned alert replaces a cached alert with the same id or is
                            // appended. Cached alerts that were not returned stay in the list
                            // until the next full fetch replaces it.
                            response.data.forEach { newAlert ->
                                // Check if we have an alert with the similar id, if so remove it
                                oldList.removeIf { it.id == newAlert.id }
                                oldList.add(newAlert)
                            }
                            oldList
                        } else response.data

                    mapDataHolder.scoutAlertsViewState.update {
                        it.copy(
                            alerts = responseList,
                            alertsAvailable = responseList.filter {
                                // Only alerts of an enabled type with a level above 0 are offered
                                // for display; a null level counts as 0.
                                availableAlertTypes.contains(it.type) &&
                                        (it.level ?: 0) > 0
                            }
                        )
                    }
                    if (!isDynamicRadius) lastLocationForScoutAlerts = location
                }

                is ResultState.Failure -> {
                    // An auto-logout failure first sends the buffered log events and then logs the
                    // user out. Other failures are ignored.
                    if (response.error is FailureType.AutoLogout) {
                        customLogging.sendLoggedEventsToBE()
                        authHandler.logout(LogoutType.AUTO_LOGOUT)
                    }
                }

                is ResultState.Loading -> {}
            }
        }
    }

    // Uses the same dynamic-radius centre and id merge as getScoutAlerts. Live alerts become
    // available for display only under MAPBOX_PREMIUM, with an enabled type, a level above 0 and
    // shouldShowOnMap. The full list is still stored in alerts on other map types. Failures are
    // ignored.
    private fun getLiveAlerts(availableAlertTypes: List<AlertType>, location: Location) {
        val isDynamicRadius =
            lastLocationForLiveAlerts != null && lastLocationForLiveAlerts!!.distanceTo(location) < 16_093.45
        val locationUsed =
            if (isDynamicRadius) lastLocationForLiveAlerts else location

        viewModelScope.launch(Dispatchers.IO) {
            val needLiveAlerts = _subscriptionState.value == MapType.MAPBOX_PREMIUM
            val response = alertsRepository.getLiveAlerts(
                locationUsed?.latitude ?: location.latitude,
                locationUsed?.longitude ?: location.longitude,
                isDynamicRadius
            )
            if (response is ResultState.Success) {
                val listResponse = response.data.map { it.toPresentation() }
                val responseList =
                    if (isDynamicRadius) {
                        val oldList = mapDataHolder.liveAlertsViewState.value.alerts.toMutableList()
                        listResponse.forEach { newAlert ->
                            // Check if we have an alert with the similar id, if so remove it
                            oldList.removeIf { it.id == newAlert.id }
                            oldList.add(newAlert)
                        }
                        oldList
                    } else listResponse

                mapDataHolder.liveAlertsViewState.update {
                    it.copy(
                        alerts = responseList,
                        alertsAvailable = responseList.filter {
                            availableAlertTypes.contains(it.type) &&
                                    (it.level ?: 0) > 0 &&
                                    needLiveAlerts &&
                                    it.shouldShowOnMap
                        }
                    )
                }
                if (!isDynamicRadius) lastLocationForLiveAlerts = location
            }
        }
    }

    // Runs on every location fix and picks the one alert to show: either a polled alert that is
    // ahead, within range, approaching and not banned, or the current radar alert. It writes the
    // result to the nearest state, the dash cam and history, then keeps this pass's distances for
    // the next pass.
    private fun findNearestAlert(loc: Location?) {
        if (loc == null) return
        if (voteState == VoteState.THANKS) return

        val currentlyShowingAlert = getCurrentRadarAlert()
        // Below 15 km/h with no radar alert showing, the shown alert is cleared and no search is
        // made. A radar alert keeps being processed at any speed.
        val isMovingSlowly = loc.getSpeedIn(SpeedUnit.KM_PER_HOUR) < 15.0 // Threshold in km/h

        // If user is moving slowly and no alert is currently being shown, don't look for a new one.
        if (isMovingSlowly && currentlyShowingAlert == null) {
            updateNearestState(alert = null, distance = null, now = false, lockedRadarAlert = null)
            return
        }

        val direction = loc.bearing.toDouble()
        val alertsToCheck = mutableListOf<Alert>()

        // Defender alerts are matched by their own heading against the user's bearing. Scout and
        // live alerts are matched by the bearing from the user to the alert's first coordinate. In
        // both cases the difference must be within 15 degrees.
        alertsToCheck += mapDataHolder.defenderAlertsViewState.value.alertsAvailable
            .filter { it.shouldShowOnMap && checkAlertDirection(it.heading.toDouble(), direction) }

        alertsToCheck += mapDataHolder.scoutAlertsViewState.value.alertsAvailable
            .filter { it.shouldShowOnMap && checkAlertDirection(it, loc) }

        val availableLiveAlerts = mapDataHolder.liveAlertsViewState.value.alertsAvailable
        alertsToCheck += availableLiveAlerts
            .filter { it.shouldShowOnMap && checkAlertDirection(it, loc) }

        // The search range depends on speed in km/h; the repository supplies the value.
        val overDistance = alertsRepository.getOverDistance(loc.getSpeedIn(SpeedUnit.KM_PER_HOUR))

        val newAlertToDistancePairs = mutableListOf<Pair<Alert, Float>>()
        val approachingAlertList = mutableListOf<Alert>()
        val currentNow = LocalDateTime.now()

        for (alert in alertsToCheck) {
            var prevAlertDistance: Float? = null
            // The distance is the shortest one from the user to any of the alert's coordinates, in
            // metres.
            val distance = alert.coordinates.map { distanceBetween(loc, it) }.min()

            val banTime = bannedAlertTypeToBanTimeMap[alert.type]
            val isBannedAlertType = banTime?.let {
                toSec(currentNow) - toSec(it) <= 7L
            } ?: false
            // A candidate must be within range and its type must not have been voted on in the
            // last seven seconds, the ban set in alertVerifyReport.
            if (distance <= overDistance && !isBannedAlertType) {
                newAlertToDistancePairs.add(alert to distance)

                // Defender alerts match the previous pass on both id and coordinates; other alerts
                // match on id only.
                if (alert is DefenderAlert) {
                    alertToDistancePairs
                        ?.find { it.first.id == alert.id && alert.coordinates == it.first.coordinates }
                        ?.let { prevAlertDistance = it.second }
                } else {
                    alertToDistancePairs
                        ?.find { it.first.id == alert.id }
                        ?.let { prevAlertDistance = it.second }
                }

                // An alert counts as approaching only when the previous pass saw it farther away,
                // for example at 400 m then 350 m. An alert seen for the first time, or at 350 m
                // then 360 m, is not approaching on this pass.
                prevAlertDistance?.let { if (it > distance) approachingAlertList.add(alert) }
            }

            // Remove alert from bans if its ban time is expired:
            if (banTime != null && !isBannedAlertType) bannedAlertTypeToBanTimeMap.remove(alert.type)
        }

        // Sorted by the type's sortWeight first and then by distance, so a lower-weight type 500 m
        // away comes before a higher-weight type 100 m away.
        val alerts = newAlertToDistancePairs.filter { approachingAlertList.contains(it.first) }
            .sortedWith(compareBy({ it.first.type.sortWeight }, { it.second }))

        val nearest = alerts.firstOrNull()

        val radarAlert = currentlyShowingAlert

        // Whether a mute of this radar alert type is still in progress:
        val muteBanTime = radarAlert?.let { muteProgressToBanTimeMap[it.type] }
        val isMuteInProgress = muteBanTime?.let {
            toSec(currentNow) - toSec(it) <= 7L
        } ?: false

        // Remove alert type from mute progress bans if its ban time is expired:
        if (radarAlert != null && muteBanTime != null && !isMuteInProgress) {
            muteProgressToBanTimeMap.remove(radarAlert.type)
        }

        // LOADING applies while a mute of this alert's type is in progress.
        radarAlert?.muteState = if (isMuteInProgress) {
            RadarAlertModel.MuteState.LOADING
        } else {
            // A muted device gives the radar alert the UNMUTE state; an unmuted device gives it
            // MUTE.
            if (_radarAlertViewState.value.muteState) RadarAlertModel.MuteState.UNMUTE
            else RadarAlertModel.MuteState.MUTE
        }

        var lockedRadarAlert: RadarAlertModel? = null
        // With no radar alert, the nearest polled alert is shown. A locked-out radar alert gives
        // way to a nearest polled alert, which is then shown with the radar alert in
        // lockedRadarAlert, or else the radar alert itself is shown. A radar alert that needs
        // confirmation is always shown with its nearest matching live alert attached, which may be
        // null. Any other radar alert is shown only when a matching live alert is in range;
        // otherwise the nearest polled alert is shown.
        val alertToPlay: Alert? = when {
            radarAlert == null -> {
                tryPlaySound(nearest?.first)
                nearest?.first
            }

            radarAlert.lockedOut -> {
                nearest?.first?.also {
                    tryPlaySound(it)
                    lockedRadarAlert = radarAlert
                } ?: radarAlert
            }

            radarAlert.needsConfirmation -> {
                // The sound plays only when the mute state is not UNMUTE, that is, when the device
                // is not muted. tryPlaySound also skips an alert that is already the one shown.
                if (radarAlert.muteState != RadarAlertModel.MuteState.UNMUTE) tryPlaySound(
                    radarAlert
                )
                radarAlert.liveAlert =
                    findNearestLiveAlert(availableLiveAlerts, radarAlert, overDistance)?.first
                radarAlert
            }

            else -> {
                val live = findNearestLiveAlert(
                    liveAlerts = availableLiveAlerts,
                    radarAlert = radarAlert,
                    overDistance = overDistance
                )
                if (live != null) {
                    if (radarAlert.muteState != RadarAlertModel.MuteState.UNMUTE) tryPlaySound(
                        radarAlert
                    )
                    radarAlert.liveAlert = live.first
                    radarAlert
                } else {
                    tryPlaySound(nearest?.first)
                    nearest?.first
                }
            }
        }

        // isNow and distance come from the nearest polled alert even when the radar alert is the
        // one shown. With no polled alert in range, distance is null and isNow is false.
        val isNow = nearest?.let { it.second < alertsRepository.getNowDistance(loc.getSpeedIn(SpeedUnit.KM_PER_HOUR)) } == true
        val distance = nearest?.second

        saveToHistoryAndUpdateNearestState(alertToPlay, distance, isNow, lockedRadarAlert)
        // All candidates within range are stored, not just the approaching ones, so an alert can
        // count as approaching on the next pass.
        alertToDistancePairs = newAlertToDistancePairs
    }

    // A null alert clears the dash cam display. Alert types whose markedLocationId is -1 are not
    // sent. A sent alert needs a distance and at least one coordinate. The distance in metres is
    // multiplied by DistanceUnit.FEET.value and truncated to an Int. The heading is the angle from
    // the user's bearing to the alert's first coordinate, from calcRelativeHeading.
    internal fun sendAlertToDashCam(alert: Alert?, distanceToAlert: Float?) {
        if (alert == null) clearAlertUseCase.invoke()
        else if (alert.type.markedLocationId != -1) {
            distanceToAlert?.let { actualDistance ->
                val distanceToAlertFeet = (actualDistance * DistanceUnit.FEET.value).toInt()
                alert.coordinates.firstOrNull()?.let {
                    displayAlertUseCase.invoke(
                        alert = alert,
                        distanceToAlert = distanceToAlertFeet,
                        heading = calcRelativeHeading(it).toInt()
                    )
                }
            }
        }
    }

    // Among live alerts of the radar alert's type, finds the one closest to the radar alert's
    // first coordinate, not to the user, and returns it only when it lies within overDistance. A
    // radar alert with no coordinates yields null.
    private fun findNearestLiveAlert(
        liveAlerts: List<LiveAlertDisplayable>,
        radarAlert: RadarAlertModel,
        overDistance: Double
    ): Pair<LiveAlertDisplayable, Float>? {
        val radarAlertCoordinate = radarAlert.coordinates.firstOrNull() ?: return null
        val liveAlertList = liveAlerts.filter { it.type == radarAlert.type }
        val liveAlertPairs = liveAlertList.mapNotNull { liveAlert ->
            val distance =
                liveAlert.coordinates.map { distanceBetween(radarAlertCoordinate, it) }.min()
            if (distance <= overDistance) liveAlert to distance else null
        }
        return liveAlertPairs.minByOrNull { it.second }
    }

    // Only the first radar alert with shouldShow is considered. If its type is banned, null is
    // returned even when later shown alerts exist. An expired ban found here is removed.
    private fun getCurrentRadarAlert(): RadarAlertModel? {
        val radarAlertList: List<RadarAlertModel> =
            _radarAlertViewState.value.radarAlertsList.filter { it.shouldShow }
        val now = LocalDateTime.now()
        val radarAlert = radarAlertList.firstOrNull() ?: return null
        val banTime = bannedAlertTypeToBanTimeMap[radarAlert.type]
        val isBanned = banTime?.let {
            toSec(now) - toSec(it) <= 7L
        } ?: false
        // Remove alert type from bans if its ban time is expired:
        if (banTime != null && !isBanned) bannedAlertTypeToBanTimeMap.remove(radarAlert.type)
        // A banned radar alert is not shown
        return if (isBanned) null else radarAlert
    }

    private fun saveToHistoryAndUpdateNearestState(
        alert: Alert? = null,
        distance: Float? = null,
        now: Boolean = false,
        lockedRadarAlert: RadarAlertModel?,
    ) {
        // The check reads the nearest state before updateNearestState overwrites it, so a history
        // entry is written only when the shown alert's id changes, not on every fix.
        if (alert != null && alert is HistorySavable) {
            if (mapDataHolder.nearestAlertViewState.value.alert?.id != alert.id) saveToHistory(alert)
        }
        updateNearestState(alert, distance, now, lockedRadarAlert)
        sendAlertToDashCam(alert, distance)
    }

    // The location is read inside the coroutine, so it may be newer than the fix that chose the
    // alert.
    private fun saveToHistory(alert: HistorySavable) = viewModelScope.launch(Dispatchers.IO) {
        val currentLocation = this@AbstractMapBaseViewModel.locationHolder.locationViewState.value.location
        val history = alert.mapToHistoryModel(currentLocation)
        radarAlertsLocalRepository.insertNewAlert(tryAddStreetName(history))
    }

    // Replaces the shown alert and clears the restore-sheet flag. A pending award is kept only
    // while an alert is shown, so a null alert also drops the award. The background flag is a
    // snapshot taken at this call.
    internal fun updateNearestState(
        alert: Alert? = null,
        distance: Float? = null,
        now: Boolean = false,
        lockedRadarAlert: RadarAlertModel? = null,
    ) {
        mapDataHolder.nearestAlertViewState.update {
            it.copy(
                alert = alert,
                distance = distance,
                now = now,
                lockedRadarAlert = lockedRadarAlert,
                isAppInBackground = appBackgroundStateHolder.isAppInBackground,
                showRestoreAlertSheet = false,
                awardResult = alert?.let { _ -> it.awardResult }
            )
        }
    }

    private fun getRadarAlerts() {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops a list that is still being processed when a newer map arrives.
            // The list keeps the map's value iteration order, and getCurrentRadarAlert depends on
            // that order through firstOrNull.
            radarAlertsRepository.getRadarAlertFlow().collectLatest { radarAlerts ->
                _radarAlertViewState.update { it.copy(radarAlertsList = radarAlerts.values.toList()) }
            }
        }
    }

    // Sets the route directly and, unlike getRouteToDestination, emits no navigation state.
    internal fun startNavigation(route: MapRoute, routes: List<MapRoute>) {
        _mapRouteState.update { it.copy(mapRoute = route, routeToParking = false, availableRoutes = routes) }
    }

    // Emitting null reaches onNavigationStartState as a navigation stop.
    fun navigationStateStop() = viewModelScope.launch {
        navigationStateHolder.navigationState.emit(null)
    }

    // Muting sets shouldShow to false on every current radar alert in place, which hides them from
    // getCurrentRadarAlert and from the lockout lookup. Unmuting changes only muteState and shows
    // no alert again.
    private fun getDeviceMuteState() {
        viewModelScope.launch(Dispatchers.IO) {
            radarAlertsRepository.getMuteState().collect { isMuted ->
                if (isMuted) {
                    _radarAlertViewState.update { currentState ->
                        // Disable visibility for all alerts
                        currentState.radarAlertsList.forEach { it.shouldShow = false }
                        currentState.copy(muteState = isMuted)
                    }
                } else {
                    _radarAlertViewState.update {
                        it.copy(
                            muteState = false
                        )
                    }
                }
            }
        }
    }

    // A history entry without both threat coordinates is returned unchanged, with no street
    // lookup.
    private suspend fun tryAddStreetName(alertHistoryModel: AlertHistoryModel): AlertHistoryModel {
        val threatLat = alertHistoryModel.threatLat
        val threatLng = alertHistoryModel.threatLng
        if (threatLat == null || threatLng == null)
            return alertHistoryModel
        val streetName =
            streetNameProvider.getStreetName(threatLat, threatLng)
        return alertHistoryModel.copy(streetName = streetName)
    }

    // Collects the alert types whose SettingAlertType preference is on. Scout, live and defender
    // results are all filtered by this list.
    private fun getAvailableAlertTypes(): List<AlertType> {

        val availableAlertTypes = mutableListOf<AlertType>()

        SettingAlertType.values().forEach { settingAlertType ->
            if (prefsHelper.getBooleanValue(settingAlertType.prefKey))
                availableAlertTypes += settingAlertType.alertType
        }

        return availableAlertTypes
    }

    // Places a scout alert at the given point or, when none is given, at the current location;
    // with neither, it does nothing. A success is appended to both the full list and the available
    // list without the type or level filter, then counted toward challenges.
    internal fun addScoutAlert(scoutType: ScoutAlertType, point: GeoPoint?) {
        val geoPoint = point ?: locationHolder.locationViewState.value.location?.let {
            GeoPoint.from(it)
        } ?: return
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                alertsRepository.addScoutAlert(geoPoint.lat, geoPoint.lng, scoutType)) {
                is ResultState.Success<ScoutAlert> -> {
                    mapDataHolder.scoutAlertsViewState.update { oldState ->
                        val scoutsAvailableList = oldState.alerts.toMutableList().apply {
                            add(result.data)
                        }
                        oldState.copy(
                            alerts = scoutsAvailableList,
                            alertsAvailable = oldState.alertsAvailable + result.data
                        )
                    }
                    // collect suspends this coroutine until the count flow completes, and each
                    // successful emission may show an award.
                    countPlacedAlertUseCase(ChallengeAlertType.SCOUT, AlertTypeUtil.run { scoutType.toSubType() }).collect { awardResponse ->
                        if (awardResponse is ResultState.Success) processNewAwards(awardResponse.data.awards)
                    }
                }

                is ResultState.Failure -> {}
                is ResultState.Loading -> {}
            }
        }
    }

    // Only the first award in the list is used. It is shown in the alert sheet when
    // shouldShowAwardNotification allows it; otherwise only the new-awards flag is set.
    private fun processNewAwards(awards: List<AwardResult>) {
        awards.firstOrNull()?.let { award ->
            if (shouldShowAwardNotification(award)) {
                mapDataHolder.nearestAlertViewState.update { it.copy(awardResult = award) }
            } else {
                mapDataHolder.setHasNewAwards(true)
            }
        }
    }

    // Allowed only when commonData reports no isAndroidAutoRunning and the app is in the
    // foreground.
    private fun shouldShowAwardNotification(awardResult: AwardResult): Boolean {
        return !commonData.isAndroidAutoRunning && !appBackgroundStateHolder.isAppInBackground
    }

    // Votes on the alert carried by the event, or else on the alert now shown, but only when it is
    // an AlertWithVoting. The type is banned before the network call, so the next findNearestAlert
    // pass already hides alerts of that type for seven seconds.
    internal fun alertVerifyReport(event: MapBaseFormEvent.AlertVerifyReport) {
        val alert = event.alert ?: mapDataHolder.nearestAlertViewState.value.alert ?: return
        if (alert !is AlertWithVoting) return
        bannedAlertTypeToBanTimeMap[alert.type] = LocalDateTime.now()
        if (alert is ScoutAlert) {
            scoutVerifyReport(alert, event.verified, event.showConfirmation)
        } else if (alert is LiveAlertDisplayable) {
            liveVerifyReport(alert, event.verified, event.showConfirmation)
        }
    }

    // Works only when the shown alert is a radar alert with a live alert attached. The ban applies
    // to the live alert's type, and the radar alert is hidden right away while the vote runs in
    // the background with no confirmation banner.
    internal fun radarAlertVerifyReport(event: MapBaseFormEvent.RadarAlertVerifyReport) {
        val radarAlert = mapDataHolder.nearestAlertViewState.value.alert as? RadarAlertModel ?: return
        val liveAlert = radarAlert.liveAlert ?: return
        bannedAlertTypeToBanTimeMap[liveAlert.type] = LocalDateTime.now()
        radarAlert.isConfirmed = true
        liveVerifyReport(liveAlert, event.verified, false)
        radarAlert.shouldShow = false
    }

    // On a successful vote, saves the confirmation locally, copies the new level and verified flag
    // onto the alert object and bumps forceUpdateTrigger. The vote counts toward challenges only
    // when the backend reports it as valid. Failures are ignored.
    private fun scoutVerifyReport(alert: ScoutAlert, verified: Boolean, showConfirmation: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = alertsRepository.voteScoutAlert(alert, verified)
            if (result is ResultState.Success) {
                radarAlertsLocalRepository.setAlertConfirmed(alert.id, verified)
                alert.apply {
                    this.level = result.data.level
                    this.verified = result.data.verified
                }
                // A new forceUpdateTrigger makes the state a different value, so collectors notice the
                // vote.
                mapDataHolder.scoutAlertsViewState.update { oldState ->
                    oldState.copy(
                        forceUpdateTrigger = System.currentTimeMillis()
                    )
                }
                showUserVoted(showConfirmation)
                if (result.data.isValidVote) {
                    countVoteUseCase(ChallengeAlertType.SCOUT).collect { awardResponse ->
                        if (awardResponse is ResultState.Success) processNewAwards(awardResponse.data.awards)
                    }
                }
            }
        }
    }

    // Same flow as scoutVerifyReport for live alerts, with the response first converted by
    // toPresentation.
    private fun liveVerifyReport(
        alert: LiveAlertDisplayable, verified: Boolean, showConfirmation: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = alertsRepository.voteLiveAlert(alert, verified)
            if (result is ResultState.Success) {
                radarAlertsLocalRepository.setAlertConfirmed(alert.id, verified)
                val pres = result.data.toPresentation()
                alert.level = pres.level
                alert.verified = pres.verified
                mapDataHolder.liveAlertsViewState.update { oldState ->
                    oldState.copy(
                        forceUpdateTrigger = System.currentTimeMillis()
                    )
                }
                showUserVoted(showConfirmation)
                if (result.data.isValidVote) {
                    countVoteUseCase(ChallengeAlertType.LIVE).collect { awardResponse ->
                        if (awardResponse is ResultState.Success) processNewAwards(awardResponse.data.awards)
                    }
                }
            }
        }
    }

    // The vote-submitted event is raised only on request, while the vote UI is always dismissed
    // after CLOSE_VOTE_DELAY.
    private fun showUserVoted(showConfirmation: Boolean) {
        if (showConfirmation) {
            _mapBaseEventState.value = MapBaseEvent.ShowVoteSubmitted
        }
        viewModelScope.launch {
            delay(CLOSE_VOTE_DELAY)
            _alertsEventState.value = AlertContainerEvents.DismissVote
        }
    }

    // Plays nothing when the alert's id matches the one shown now, so an alert kept across fixes
    // sounds once. Radar alerts use the detector sound, defender alerts a sound chosen by subtype,
    // and all others the type's sound.
    private fun tryPlaySound(alert: Alert?) {
        if (alert == null) return
        val current = mapDataHolder.nearestAlertViewState.value.alert
        if (current?.id != alert.id) {
            val sound = when (alert) {
                is RadarAlertModel -> {
                    alert.type.detectorSoundName
                }

                is DefenderAlert -> {
                    alert.type.soundName(alert.subtype)
                }

                else -> alert.type.soundName
            }
            audioPlayer.play(sound)
        }
    }

    // Each call starts its own timer, and the first timer to finish sets voteState back to VOTING.
    fun showThankYou() {
        voteState = VoteState.THANKS
        viewModelScope.launch {
            delay(THANK_YOU_DELAY)
            voteState = VoteState.VOTING
        }
    }

    // Both sides of every comparison go through this same conversion, so differences between two
    // results are plain seconds.
    private fun toSec(dateTime: LocalDateTime): Long = dateTime.toEpochSecond(ZoneOffset.UTC)

    // The hooks below do nothing here; subclasses override them to manage their own location and
    // speed-limit sources.
    open fun unsubscribeFakeLocation() {}

    open fun subscribeMapboxLocation() {}

    open fun subscribeMapboxSpeedLimit() {}

    open fun subscribeFakeLocation() {}

    // Interval passed to the Google location request in subscribeDefaultLocation.
    abstract val intervalLocationUpdates: Long

    // Location.distanceBetween writes the distance in metres into results[0].
    private fun distanceBetween(location: Location, ac: AlertCoordinate): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            location.latitude, location.longitude, ac.lat, ac.lng, results
        )
        return results[0]
    }

    private fun distanceBetween(ac1: AlertCoordinate, ac2: AlertCoordinate): Float {
        val results = FloatArray(1)
        Location.distanceBetween(ac1.lat, ac1.lng, ac2.lat, ac2.lng, results)
        return results[0]
    }

    // Called for every navigation state emission, including the ones this class emits; null means
    // navigation stopped.
    abstract fun onNavigationStartState(navigationState: ActiveRoute?)

    // Each auto event is turned into the same event the UI sends, then autoEventState is cleared
    // so a repeat of the same event is delivered again.
    private fun onAutoEvent(autoEvent: AutoEvent?) {
        if (autoEvent == null) return
        when (autoEvent) {
            is AutoEvent.AddScoutAlert -> addScoutAlert(autoEvent.scoutAlertType, null)

            is AutoEvent.AlertClose -> onEvent(MapBaseFormEvent.CollapsedAlertSheet)
            is AutoEvent.AlertNotThere -> onEvent(MapBaseFormEvent.AlertVerifyReport(false))
            is AutoEvent.AlertVerifyReport -> onEvent(MapBaseFormEvent.AlertVerifyReport(true))

            is AutoEvent.AlertNotThereRadar -> onEvent(MapBaseFormEvent.RadarAlertVerifyReport(false))
            is AutoEvent.AlertVerifyReportRadar -> onEvent(
                MapBaseFormEvent.RadarAlertVerifyReport(
                    true
                )
            )

            is AutoEvent.AlertLockOut -> onAlertsEvent(AlertsFormEvents.LockoutAlert(true))
            is AutoEvent.AlertPoliceSpotted -> onAlertsEvent(AlertsFormEvents.PoliceSpotted)
            is AutoEvent.AlertRadarUnlock -> onAlertsEvent(AlertsFormEvents.LockoutAlert(false))
            else -> {}
        }
        mapDataHolder.autoEventState.value = null
    }

    // A request is skipped when less than loadSpeedLimitInterval has passed since the last one, or
    // when the user is slow and a slow-speed limit already arrived, or when the user has moved
    // less than minDistanceForSpeedLimit without maxSpeedLimitInterval having passed. For example,
    // with values of 5 s, 100 m and 60 s, a fix 10 s later and 50 m away is skipped, and one 70 s
    // later and 50 m away is sent.
    private fun getInrixSpeedLimit(location: Location) {
        speedLimitResetJob?.cancel()
        val isSlowSpeed =
            location.getSpeedIn(SpeedUnit.KM_PER_HOUR) < remoteConfigHolder.minSpeedForSpeedLimit
        Log.d(
            "Location",
            "getInrixSpeedLimit. isSlowSpeed = $isSlowSpeed, speedLimitForSlowSpeedReceived = $speedLimitForSlowSpeedReceived"
        )
        if (System.currentTimeMillis() - lastInrixRequestTime.get() < remoteConfigHolder.loadSpeedLimitInterval) return
        if (isSlowSpeed && speedLimitForSlowSpeedReceived) return
        val isTimeOut =
            System.currentTimeMillis() - lastInrixRequestTime.get() > remoteConfigHolder.maxSpeedLimitInterval
        val distance = lastInrixRequestLocation?.distanceTo(location) ?: Float.MAX_VALUE
        if (distance < remoteConfigHolder.minDistanceForSpeedLimit && !isTimeOut) return
        // Time and place are recorded before the request, so a failed request also delays the next
        // one.
        lastInrixRequestTime.set(System.currentTimeMillis())
        lastInrixRequestLocation = location
        inrixSpeedLimitUseCase(location, MapUtils.isImperialUnits())
            .onEach { result ->
                when (result) {
                    is ResultState.Success -> {
                        val speedLimitReceived = result.data.speedLimit?.toFloat()
                        Log.d("Location", "getInrixSpeedLimit. speedLimitReceived = $speedLimitReceived")
                        log("SpeedLimit(Inrix) = $speedLimitReceived")
                        // A missing limit, or one of 0 or less, is stored as null.
                        locationHolder.updateSpeedLimit(
                            if (speedLimitReceived != null && speedLimitReceived > 0f)
                                speedLimitReceived
                            else null
                        )
                        // This records whether the request was made below minSpeedForSpeedLimit,
                        // which lets the slow-speed skip apply to later fixes.
                        speedLimitForSlowSpeedReceived = isSlowSpeed
                    }

                    is ResultState.Failure -> {
                        locationHolder.updateSpeedLimit(null)
                    }

                    is ResultState.Loading -> {}
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    // Needs both a speed and a limit, and a speed that does not round to 0, so 0.4 is ignored.
    // OverSpeedHolder decides whether the speed counts as over the limit, and the sound repeats at
    // most once per MapConstants.OVERSPEED_SOUND_REPLAY milliseconds.
    private fun checkForOverSpeed() {
        val currentSpeed = locationHolder.speedViewState.value.currentSpeed
        val speedLimit = locationHolder.speedViewState.value.speedLimit
        if (currentSpeed == null || speedLimit == null) return
        if (currentSpeed.roundToInt() == 0) return
        if (!overSpeedHolder.canPlayOverSpeed(currentSpeed, speedLimit)) return
        if (System.currentTimeMillis() - lastOverSpeedSoundTime.get() > MapConstants.OVERSPEED_SOUND_REPLAY) {
            lastOverSpeedSoundTime.set(System.currentTimeMillis())
            audioPlayer.play("over_speed_limit")
        }
    }

    // Stops the fake and default sources before the subclass hooks start the mapbox location and
    // speed-limit subscriptions.
    fun useMapboxNavigationLocation() {
        unsubscribeFakeLocation()
        locationType = LocationType.MAPBOX
        defaultLocationJob?.cancel()
        mapboxLocationJob?.cancel()
        subscribeMapboxLocation()
        subscribeMapboxSpeedLimit()
    }

    // Stops the fake and both mapbox jobs; subscribeDefaultLocation cancels any earlier default
    // collector itself.
    fun useDefaultLocation() {
        unsubscribeFakeLocation()
        locationType = LocationType.DEFAULT
        mapboxSpeedLimitJob?.cancel()
        mapboxLocationJob?.cancel()
        subscribeDefaultLocation()
    }

    // Cancels the default and mapbox location jobs but not mapboxSpeedLimitJob, then hands over to
    // the subclass's fake source.
    fun useFakeLocation() {
        locationType = LocationType.FAKE
        defaultLocationJob?.cancel()
        mapboxLocationJob?.cancel()
        subscribeFakeLocation()
    }

    // A failed Result arrives as a null location, which clears the speed. Speed-limit lookup is
    // requested for every fix from this source.
    private fun subscribeDefaultLocation() {
        defaultLocationJob?.cancel()
        defaultLocationJob = locationRepositoryGoogle.fetchLocationUpdates(intervalLocationUpdates)
            .onEach { result ->
                val location = result.getOrNull()
                log("Location(Default) = $location")
                onLocationReceived(location, needInrix = true)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun log(message: String) {}

    // The order matters: the location is stored first because calcRelativeHeading, saveToHistory
    // and addScoutAlert read it back from locationHolder, and the speed is set before
    // checkForOverSpeed reads it. A speed limit is requested only when needInrix is set and the
    // holder reports speed limits as available.
    suspend fun onLocationReceived(location: Location?, needInrix: Boolean = false) {
        locationHolder.updateLocation(location)
        setupSpeed(location)
        findNearestAlert(location)
        location?.let {
            Log.d("Location", "Location received. Speed: ${location.speed}")
        }
        if (needInrix &&
            locationHolder.speedViewState.value.isSpeedLimitAvailable &&
            location != null
        ) getInrixSpeedLimit(location)
        checkForOverSpeed()
    }

    // Returns the initial great-circle bearing from origin to target in degrees clockwise from
    // north, within 0 to 360; identical points give 0. For example, a target due east on the
    // equator gives atan2(sin dλ, 0), which is 90, and one due west gives -90, which becomes 270.
    private fun calculateHeading(
        originLatitude: Double,
        originLongitude: Double,
        targetLatitude: Double,
        targetLongitude: Double
    ): Double {
        if (originLongitude == targetLongitude && originLatitude == targetLatitude) {
            return 0.0
        }
        val fPhi1 = (originLatitude * Math.PI) / 180.0
        val fPhi2 = (targetLatitude * Math.PI) / 180.0
        val fLambda1 = (originLongitude * Math.PI) / 180.0
        val fLambda2 = (targetLongitude * Math.PI) / 180.0
        val fTheta =
            atan2(sin(fLambda2 - fLambda1) * cos(fPhi2), cos(fPhi1) * sin(fPhi2) - sin(fPhi1) * cos(fPhi2) * cos(fLambda2 - fLambda1))
        var theta = 180.0 * fTheta / Math.PI
        // Due south of the origin
        if (fLambda1 == fLambda2 && fPhi2 < fPhi1) {
            theta = 180.0
        }
        return if (theta < 0.0) 360 + theta else theta
    }

    // Returns currentHeading minus heading after moving one of them down by 360 when they are more
    // than 180 apart. For example, heading 350 and currentHeading 10 give 10 - (-10) = 20, and
    // heading 10 with currentHeading 350 give -10 - 10 = -20.
    private fun relativeDirection(heading: Double, currentHeading: Double): Double {
        var rely = currentHeading
        var relx = heading
        if (abs(rely - relx) > 180) {
            if (rely > 180) {
                rely -= 360
            } else {
                relx -= 360
            }
        }
        return rely - relx
    }

    // For example, a heading of 90 matches a bearing of 100, a difference of 10, but not one of
    // 110, a difference of 20.
    private fun checkAlertDirection(heading: Double, currentDeviceBearing: Double): Boolean {
        return abs(relativeDirection(heading, currentDeviceBearing)) <= 15
    }

    private fun checkAlertDirection(alert: Alert, loc: Location): Boolean {
        // A scout or live alert with no coordinates never passes the direction filter.
        val coordinate = alert.coordinates.firstOrNull() ?: return false
        val heading =
            calculateHeading(loc.latitude, loc.longitude, coordinate.lat, coordinate.lng)
        return checkAlertDirection(heading, loc.bearing.toDouble())
    }

    // Returns the bearing to the target minus the user's bearing, so a positive value means the
    // target lies clockwise from the direction of travel. With no known location the result is 0.
    private fun calcRelativeHeading(to: AlertCoordinate): Double {
        var relativeHeading = 0.0
        locationHolder.locationViewState.value.location?.let { location ->
            val heading = calculateHeading(
                originLatitude = location.latitude,
                originLongitude = location.longitude,
                targetLatitude = to.lat,
                targetLongitude = to.lng
            )
            relativeHeading = relativeDirection(location.bearing.toDouble(), heading)
        }
        return relativeHeading
    }

    enum class LocationType {
        DEFAULT,
        FAKE,
        MAPBOX
    }

    companion object {
        /**
         * Delays in milliseconds for dismissing the vote UI and for ending the thank-you period.
         */
        const val CLOSE_VOTE_DELAY = 3_000L
        const val THANK_YOU_DELAY = 3_000L
    }
}
