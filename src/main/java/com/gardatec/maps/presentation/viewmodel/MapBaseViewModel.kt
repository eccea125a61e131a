package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.awards.NewAwardsHolder
import app.data.MapRouteState
import app.mapui.event.AlertEvent
import app.mapui.event.ClearRoutesEvent
import app.mapui.event.MapUiEvent
import com.gardatec.alerts.data.model.Alert
import com.gardatec.maps.domain.model.ArriveInfo
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.domain.model.MapRouteProgress.MapBoxRouteProgress
import com.gardatec.maps.presentation.model.MapTrackLocationType
import dortavio.core.common.network.ResultState
import kotlinx.coroutines.Dispatchers
import com.gardatec.maps.presentation.events.AlertContainerEvents as AlertsEvent
import com.gardatec.maps.presentation.events.MapBaseEvent
import com.gardatec.maps.presentation.events.MapEvent
import com.gardatec.maps.domain.model.TripInfo
import com.gardatec.maps.domain.repository.NavigationRepository
import com.gardatec.maps.data.model.MapRoute
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.data.CommonData
import com.gardatec.alerts.domain.usecase.MuteAlertUseCase
import com.gardatec.alerts.domain.usecase.UnlockAlertUseCase
import com.gardatec.alerts.data.model.VoteState
import com.gardatec.maps.domain.usecase.ObserveFavoritesUseCase
import com.gardatec.maps.domain.utility.ActiveRoute
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.NavigationController
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.RadarAlertsManager
import com.gardatec.maps.player.AudioPlayer
import com.gardatec.maps.presentation.model.LocationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository
import app.data.MapRouteState.Companion.withAvailableRoutes

// Base view model holding the shared route, map event and alert event state.
abstract class MapBaseViewModel(
    private val navigationRepository: NavigationRepository,
    val locationHolder: LocationHolder,
    val radarAlertsLocalRepository: AlertsDBLocalRepository,
    val mapDataHolder: MapDataHolder,
    val navigationStateHolder: NavigationStateHolder,
    val audioPlayer: AudioPlayer,
    val appBackgroundStateHolder: AppBackgroundStateHolder,
    val muteAlertUseCase: MuteAlertUseCase,
    val unlockAlertUseCase: UnlockAlertUseCase,
    val commonData: CommonData,
    private val getHomeUseCase: ObserveFavoritesUseCase,
    val newAwardsHolder: NewAwardsHolder,
    val appLocationManager: NavigationController,
    val alertsManager: RadarAlertsManager
) : ViewModel() {

    /**
     * Starts with no selected route and an empty route list.
     */
    private val _mapRouteState = MutableStateFlow(MapRouteState(null, false, emptyList()))
    val mapRouteState: StateFlow<MapRouteState> = _mapRouteState.asStateFlow()

    /**
     * Null means no pending map event. StateFlow skips a value equal to the current one, so the
     * same event is re-delivered only after clearing.
     */
    private val _mapBaseEventState = MutableStateFlow<MapBaseEvent?>(null)
    val mapBaseEventState = _mapBaseEventState.asStateFlow()

    val alertsEventFlow = MutableStateFlow<AlertsEvent?>(null)
    val alertsEventState: StateFlow<AlertsEvent?> = alertsEventFlow.asStateFlow()

    /**
     * Read once at construction, so this is the same flow instance as appLocationManager's, unlike
     * mapDataFlow, which is read on every access.
     */
    val tripInfoViewState: StateFlow<TripInfo?> = appLocationManager.tripInfoViewState

    /**
     * Each task runs in its own coroutine so a long-running one cannot block the others. All are
     * cancelled when viewModelScope is cleared.
     */
    init {
        viewModelScope.launch {
            NavigationStateObserver(this@MapBaseViewModel).observe()
        }

        viewModelScope.launch {
            InitialLoadAction(this@MapBaseViewModel).load()
        }

        viewModelScope.launch {
            StateCollectLambda(this@MapBaseViewModel).run()
        }

        viewModelScope.launch {
            // Waypoint arrivals emit the same type: only an arrival on the route's last leg (the
            // final destination) ends navigation.
            navigationRepository.arriveInfoFlow.collect { arriveInfo ->
                val progress = ((arriveInfo as? ArriveInfo.MapBox)?.routeProgress as? MapBoxRouteProgress)?.routeProgress ?: return@collect
                if (progress.currentLegProgress?.legIndex == progress.navigationRoute.directionsRoute.legs()?.lastIndex) navigationStateHolder.stopNavigation()
            }
        }
    }

    fun getLocationType(): LocationType = locationHolder.locationType

    val mapDataFlow get() = mapDataHolder.mapTrackTypeViewState

    fun onMapEvent(event: MapEvent) {
        // Each event gets its own coroutine, so handlers may overlap and finish out of order.
        viewModelScope.launch {
            MapEventHandlerLambda(event, this@MapBaseViewModel).handle()
        }
    }

    fun onAlertsUiEvent(event: AlertEvent) {
        viewModelScope.launch {
            MapEventHandler(event, this@MapBaseViewModel).handleEvent()
        }
    }

    fun submitThanks() {
        // Set before the coroutine starts so the THANKS state is visible at once.
        alertsManager.setVoteState(VoteState.THANKS)
        viewModelScope.launch {
            VotingStateDelay(this@MapBaseViewModel).setVotingAfterDelay()
        }
    }

    fun selectRoute(route: MapRoute, routes: List<MapRoute>) {
        _mapRouteState.update {
            // Replaces the whole state, so the flag is reset to false.
            MapRouteState(route, false, routes)
        }
    }

    fun clearRoutes() {
        _mapRouteState.update {
            // Unlike selectRoute, this keeps the rest of the state and only empties the available
            // routes.
            it.withAvailableRoutes(emptyList())
        }
    }

    /**
     * Events that the screens around the map send it; the main screen clears the routes through
     * it. A route being followed stays: it ends when the navigation state is cleared.
     */
    fun onEvent(event: MapUiEvent) {
        if (event == ClearRoutesEvent && navigationStateHolder.navigationState.value == null) clearRoutes()
    }

    /**
     * The map child sends alert events (reset, default tracking, scout reports) and map events
     * through the same name.
     */
    fun sendEvent(event: AlertEvent) = onAlertsUiEvent(event)

    fun sendEvent(event: MapUiEvent) = onEvent(event)

    fun setMapTrackLocation(type: MapTrackLocationType) {
        mapDataFlow.update { it.copy(mapTrackLocationType = type) }
    }

    /**
     * The user's vote on an alert shown on the map: true confirms it, false reports it as gone.
     */
    fun voteAlert(alert: Alert, verified: Boolean) {
        alertsManager.handleBanEvent(alert, verified)
    }

    /**
     * Requests routes through the given points: from the first to the last, or from the current
     * location when only the destination is given (nothing is requested without a location). The
     * route at routeIndex is selected, the first one when the index is -1 or past the end; a
     * failure is reported as OnErrorGettingRoute.
     */
    fun getRoutes(points: List<GeoPoint>, excludeList: List<String>?, routeIndex: Int, routeToParking: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val destination = points.lastOrNull() ?: return@launch
            val origin = if (points.size > 1) points.first()
            else locationHolder.locationViewState.value.location?.let { GeoPoint(it.latitude, it.longitude) } ?: return@launch
            when (val response = navigationRepository.getRoutes(origin, destination, excludeList)) {
                is ResultState.Success -> if (response.data.isNotEmpty()) {
                    val route = response.data.getOrNull(routeIndex) ?: response.data.first()
                    // The chosen route becomes the one navigation follows, before the map shows it.
                    navigationStateHolder.navigationState.emit(ActiveRoute(route, response.data))
                    _mapRouteState.update { MapRouteState(route, routeToParking, response.data) }
                }
                is ResultState.Failure -> _mapBaseEventState.value = MapBaseEvent.OnErrorGettingRoute
                else -> Unit
            }
        }
    }

    fun clearAlertsEvent() {
        alertsEventFlow.update { null }
    }

    fun updateMapBaseEvent(visibility: Boolean) {
        if (visibility){
            _mapBaseEventState.update {
                MapBaseEvent.ShowVoteSubmitted
            }
        }
        // Scheduled whether or not the event was set to hidden.
        viewModelScope.launch {
            ResetStateAfterDelay(this@MapBaseViewModel).resetAfterDelay()
        }
    }

    fun clearMapBaseEvent() {
        _mapBaseEventState.update { null }
    }

    /**
     * Returns Nothing because this collect never completes normally. It ends only when its
     * coroutine is cancelled.
     */
    suspend fun observeNewAwards(): Nothing =
        newAwardsHolder.newAwardsFlow.collect(PlacesFlowCollector(this))

    companion object {
        // Milliseconds, so 3000 is 3 seconds.
        const val THANK_YOU_DELAY = 3000L
        const val CLOSE_VOTE_DELAY = 3000L
    }
}
