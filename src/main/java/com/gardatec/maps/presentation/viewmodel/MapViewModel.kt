package com.gardatec.maps.presentation.viewmodel

import android.content.SharedPreferences
import app.mapui.event.ClearSelectionEvent
import app.mapui.event.MapUiEvent
import app.mapui.event.ParkingLocationSelectedEvent
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.presentation.viewstate.MapParkingLocationState as ParkingState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.MainViewModeStore
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.ParkingLocationHolder
import com.gardatec.maps.domain.utility.TrafficModeStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.location.CustomLocationHolder
import app.mapui.event.BluetoothEvent
import app.mapui.event.BtFavoriteSuccess
import app.mapui.event.BtOperationError
import app.mapui.event.BtSnapshotSuccess
import com.gardatec.maps.presentation.events.MapEvent
import com.gardatec.maps.presentation.events.MapScreenAction
import com.gardatec.maps.presentation.model.MapTrackLocationType
import com.gardatec.maps.data.model.AudioMode
import com.gardatec.maps.domain.utility.StateHolder
import com.gardatec.maps.domain.utility.AudioMuteToggle
import dortavio.core.common.model.MapBtOperationResult
import resources.R
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.maps.domain.usecase.MarkFavoriteVideoUseCase
import com.gardatec.maps.domain.usecase.TakeSnapshotUseCase
import dortavio.core.common.model.MapType
import dortavio.core.common.utils.MapsSubscriptionManager
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import timber.log.Timber
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper
import app.data.MapViewState
import kotlin.time.Duration.Companion.seconds
import com.gardatec.maps.domain.utility.RadarAlertsManager
import com.gardatec.alerts.domain.usecase.MuteAlertUseCase
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.maps.presentation.viewstate.NearestAlertViewState

/**
 * View model of the map screen.
 * [mapTypeFlow] holds the map type emitted by the subscription manager.
 */
@HiltViewModel
class MapViewModel @Inject constructor(
    val preferenceHelper: PreferencesHelper,
    private val prefs: SharedPreferences,
    private val takeSnapshotUseCase: TakeSnapshotUseCase,
    private val markAFavoriteVideoUseCase: MarkFavoriteVideoUseCase,
    mapsSubscriptionManager: MapsSubscriptionManager,
    val locationHolder: LocationHolder,
    internal val trafficModeHolder: TrafficModeStore,
    val audioModeHolder: AudioModeManager,
    private val mapDataHolder: MapDataHolder,
    private val parkingLocationHolder: ParkingLocationHolder,
    private val customLocationProviderHolder: CustomLocationHolder, // hold the locationProvider
    val userIconHelper: UserIconHelper,
    val vehicleListProvider: VehicleListHandler,
    val mainViewModeHolder: MainViewModeStore,
    private val navigationStateHolder: NavigationStateHolder,
    private val alertsManager: RadarAlertsManager,
    private val muteAlertUseCase: MuteAlertUseCase,
) : ViewModel() {


    val newAwardNotificationViewState = mapDataHolder.newAwardNotificationViewState

    private val mapTypeFlow: Flow<MapType> = mapsSubscriptionManager.mapTypeState

    //region MapViewState
    private val _viewState = MutableStateFlow<MapViewState>(
        MapViewState(
            trafficEnabled = prefs.getBoolean("key_traffic_enabled", false),
            mapType = MapType.MAPBOX_BASIC,
            isSnapshotEnabled = false
        )
    )
    val viewState: StateFlow<MapViewState> = _viewState.asStateFlow()
    val mutableViewState: MutableStateFlow<MapViewState> get() = _viewState
    //endregion


    //region ContainerEventState
    private val _containerEventState = MutableStateFlow<BluetoothEvent?>(null)
    val containerEventState: StateFlow<BluetoothEvent?> = _containerEventState.asStateFlow()

    /**
     * The map screen shows these results of the snapshot and favorite-video commands as snack
     * bars.
     */
    val snackBarEvent: StateFlow<BluetoothEvent?> = containerEventState

    /**
     * Null means no pending event. Clearing after handling lets an equal event be seen again,
     * since a StateFlow does not re-emit a value equal to its current one.
     */
    fun clearContainerEvent() {
        _containerEventState.value = null
    }

    private fun collectFavoriteVideoMarks() {
        markAFavoriteVideoUseCase()
            .timeout(11.seconds)
            .catch {
                // This catches the timeout and any upstream error. They become a single failure
                // value, and then the flow completes.
                emit(MapBtOperationResult.Error(null, R.string.network_timeout))
            }
            .onEach { event ->
                when (event) {
                    is MapBtOperationResult.Success -> _containerEventState.value = BtFavoriteSuccess(event.deviceName)

                    is MapBtOperationResult.Error -> {
                        // Any failure shows up as an error event, a timeout included.
                        _containerEventState.value = BtOperationError(event.deviceName, event.errorResId)

                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun collectSnapshotFlow() {
        takeSnapshotUseCase()
            .onEach { event ->
                when (event) {
                    is MapBtOperationResult.Success -> _containerEventState.value = BtSnapshotSuccess(event.deviceName)

                    is MapBtOperationResult.Error -> {
                        // A failed snapshot is only logged and raises no UI event.
                        Timber.e("onBluetoothCommand")
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    //endregion
    //region MapEventState
    private val _mapEventState = MutableStateFlow<MapEvent?>(null)
    val mapEventState: StateFlow<MapEvent?> = _mapEventState.asStateFlow()

    /**
     * This works like clearContainerEvent: null means no pending map event.
     */
    fun clearMapEvent() {
        _mapEventState.value = null
    }
    //endregion


    val mapParkingLocationState = parkingLocationHolder.mapParkingLocationState.asStateFlow()

    // The alert the panel shows, as the alerts manager publishes it
    val nearestAlertDataFlow: StateFlow<NearestAlertViewState> = mapDataHolder.nearestAlertViewState.asStateFlow()

    // The panel's vote buttons, handled by the alerts manager as the car screen's alert actions are
    val vote = AlertVote()

    inner class AlertVote {
        // A radar alert is verified through its live report; any other alert is voted on directly.
        fun confirmAlert() {
            if (mapDataHolder.nearestAlertViewState.value.alert is RadarAlertModel) alertsManager.handleDismissEvent(true)
            else alertsManager.handleBanEvent(null, true)
        }

        fun rejectAlert() {
            if (mapDataHolder.nearestAlertViewState.value.alert is RadarAlertModel) alertsManager.handleDismissEvent(false)
            else alertsManager.handleBanEvent(null, false)
        }

        fun spottedPolice() = alertsManager.markAlertVoted()

        fun unlockAlert() = alertsManager.handleMuteEvent(false)

        fun lockoutAlert() = alertsManager.handleMuteEvent(true)
    }

    // MUTE is the state in which the panel offers muting; any other state offers unmuting.
    fun toggleMute(alert: RadarAlertModel) {
        muteAlertUseCase(alert.muteState == RadarAlertModel.MuteState.MUTE)
    }

    //region Map screen controls
    /**
     * True while the camera follows the location, so the re-centre button is not needed.
     */
    val isAutoRecenterEnabledHolder = StateHolder(
        mapDataHolder.mapTrackTypeViewState
            .map { it.mapTrackLocationType == MapTrackLocationType.FOLLOW_ME }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                mapDataHolder.mapTrackTypeViewState.value.mapTrackLocationType == MapTrackLocationType.FOLLOW_ME
            )
    )

    /**
     * The menu's mute toggle: muted is the no-sounds audio mode.
     */
    val muteModeHolder = AudioMuteToggle(audioModeHolder, viewModelScope)

    /**
     * True while the navigation sounds are off (the no-sounds audio mode); the sound button then
     * shows the audio-off icon.
     */
    val useAudioNavigationHolder = StateHolder(muteModeHolder.muteModeState)

    private val _isButtonTrayExpanded = MutableStateFlow(false)

    /**
     * Whether the tray of extra map buttons (snapshot, favorite video) is open.
     */
    val isButtonTrayExpanded: StateFlow<Boolean> = _isButtonTrayExpanded.asStateFlow()

    private val _screenActions = Channel<MapScreenAction>(Channel.BUFFERED)

    /**
     * Screens the map's buttons ask to open; each request reaches one collector once.
     */
    val screenActions: Flow<MapScreenAction> = _screenActions.receiveAsFlow()

    fun onToggleExpandClicked() {
        _isButtonTrayExpanded.update { !it }
    }

    fun onSnapshotClicked() {
        collectSnapshotFlow()
    }

    fun onFavoriteVideoClicked() {
        collectFavoriteVideoMarks()
    }

    fun onReportClicked() {
        _screenActions.trySend(MapScreenAction.OpenReport)
    }

    fun onGetPremiumClicked() {
        _screenActions.trySend(MapScreenAction.OpenPremium)
    }

    /**
     * Opening the new award counts as seeing it, so the notification goes away.
     */
    fun onClickNewAward() {
        mapDataHolder.newAwardsChecked()
        _screenActions.trySend(MapScreenAction.OpenNewAward)
    }

    fun onClickNewAwardClose() {
        mapDataHolder.newAwardsChecked()
    }

    /**
     * Saves the flipped traffic flag first, as the store expects of its writers.
     */
    fun onToggleTraffic() {
        val isTrafficEnabled = !trafficModeHolder.trafficModeState.value
        prefs.edit().putBoolean("key_traffic_enabled", isTrafficEnabled).apply()
        trafficModeHolder.trafficModeState.value = isTrafficEnabled
        _viewState.update { it.copy(trafficEnabled = isTrafficEnabled) }
    }

    fun onMainViewModeSwitchClicked() {
        mainViewModeHolder.toggleMode()
    }

    fun onAudioModeSelected(mode: AudioMode) {
        audioModeHolder.setAudioMode(mode)
    }

    /**
     * Leaves the route being followed: collectors of the navigation state see it cleared.
     */
    fun onClickExitRoute() {
        viewModelScope.launch { navigationStateHolder.navigationState.emit(null) }
    }
    //endregion


    /**
     * Each collect suspends until the scope is cancelled, so every collector needs its own launch.
     */
    init {

        viewModelScope.launch {
            // Copies the stored traffic flag into the holder. A missing key counts as false, the
            // same default the initial view state uses.
            syncTrafficModeWithPrefs()
        }

        viewModelScope.launch {
            // The open map follows the traffic mode that any of the app's screens sets.
            ProgressCollectLambda(this@MapViewModel).collectProgress()
        }

        viewModelScope.launch {
            mapsSubscriptionManager.mapTypeState
                .collect {
                    Timber.d("mapType: $it")
                    // update applies the copy atomically, so the map type and navigation
                    // collectors never overwrite each other's fields.
                    _viewState.update { curr ->
                        curr.copy(mapType = it)
                    }
                }
        }
        viewModelScope.launch {
            mapDataHolder.isSnapshotEnabledState.collect { enabled ->
                _viewState.update {
                    it.copy(
                        isSnapshotEnabled = enabled
                    )

                }

            }
        }
    }

    // Applies the stored traffic preference to the holder when they differ.
    fun syncTrafficModeWithPrefs() {
        val isTrafficEnabled = prefs.getBoolean("key_traffic_enabled", false)
        if (trafficModeHolder.trafficModeState.value != isTrafficEnabled) {
            trafficModeHolder.trafficModeState.value = isTrafficEnabled
        }
    }

    /**
     * Events of the map child: the parking point the user sets on the map or removes there.
     * Other events change nothing here.
     */
    fun sendEvent(event: MapUiEvent) {
        when (event) {
            is ClearSelectionEvent -> parkingLocationHolder.mapParkingLocationState.value = ParkingState(null)
            is ParkingLocationSelectedEvent -> parkingLocationHolder.mapParkingLocationState.value = ParkingState(GeoPoint(event.latitude, event.longitude))
            else -> Unit
        }
    }
}
