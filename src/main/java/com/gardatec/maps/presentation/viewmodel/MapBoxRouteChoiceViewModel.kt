/*
 * Holds the route-choice screen's state in two state flows and turns screen events into updates of
 * them. One flow holds the computed routes; the other holds the origin, the destinations, search
 * results and the editing mode. Events that change points or avoid options call
 * launchRouteRequest, which asks the navigation repository for routes with alternatives and
 * selects the first. Navigation start is signalled through two nullable flows that the screen must
 * reset after handling. On creation, destinations saved as JSON strings are restored and routes
 * are requested, and step refreshes from the navigation repository replace the selected route.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import event.AddDestination
import app.mapui.event.AvoidHighwaysChanged
import app.mapui.event.AvoidTollsChanged
import event.ClearEditing
import event.EditDestination
import event.EditOrigin
import app.mapui.event.ErrorState
import app.mapui.event.OnDestinationText
import app.mapui.event.OnDestinationsChanged
import app.mapui.event.OnSelectHistoryPlace
import app.mapui.event.OnSelectSuggestedPlace
import app.mapui.event.SelectRouteEvent
import event.ShowRouteContainer
import event.UseCurrentLocation
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.maps.data.repository.MapBoxNavigationRepository
import app.route.viewmodel.mapRoute
import com.gardatec.maps.domain.usecase.SearchSuggestionsUseCase
import com.gardatec.maps.domain.usecase.isActionable
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.presentation.model.MapMode
import com.gardatec.maps.presentation.model.PointWithName
import com.gardatec.maps.presentation.events.RouteFormEvents
import com.google.gson.GsonBuilder
import com.mapbox.geojson.Point
import com.mapbox.geojson.gson.GeoJsonAdapterFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The saved state handle is read only once, in init, for saved destinations. Everything else is
 * driven by the two onEvent overloads.
 */
@HiltViewModel
class MapBoxRouteChoiceViewModel @Inject constructor(
    private val locationHolder: LocationHolder,
    private val navigationRepository: MapBoxNavigationRepository,
    private val savedStateHandle: SavedStateHandle,
    private val mapBoxSearchRepository: MapBoxSearchRepository,
    private val getMapBoxSearchByTextUseCase: SearchSuggestionsUseCase,
    private val preferenceHelper: PreferencesHelper,
) : ViewModel() {
    /**
     * Starts out loading with no routes. Each route request sets isLoading to true when it starts
     * and back to false when it succeeds or fails.
     */
    private val _mapRouteState = MutableStateFlow(
        MapBoxRouteState(
            mapRoute = null,
            availableRoutes = listOf(),
            isLoading = true
        )
    )

    val mapRouteState: StateFlow<MapBoxRouteState> = _mapRouteState.asStateFlow()

    /**
     * Editing starts on the destination at index 0 with suggestions hidden. The first edit or
     * clear event sets isInitialSetup to false, and nothing here sets it back to true.
     */
    private val _routeDetailsState = MutableStateFlow(
        RouteDetailsState(
            originPoint = null,
            originPointName = null,

            destinationPoints = listOf(),
            userLocation = null,
            searchSuggestedPlace = listOf(),
            historyPlaces = listOf(),

            showSearchSuggestions = false,
            isInitialSetup = true,
            avoidHighways = false,
            avoidTolls = false,
            editType = EditType.DESTINATION,
            editIndex = 0
        )
    )

    val routeDetailsState: StateFlow<RouteDetailsState> = _routeDetailsState.asStateFlow()

    /**
     * One-shot signal for ShowRouteContainer. clearContainerEvent must reset it to null, because a
     * state flow skips a value equal to its current one, so a repeated equal event would not reach
     * collectors.
     */
    private val _containerEventState: MutableStateFlow<SheetViewModelBase?> = MutableStateFlow(null)
    val containerEventState = _containerEventState.asStateFlow()

    fun clearContainerEvent() {
        _containerEventState.update { null }
    }

    /** The route state under the name MapBoxRouteChoiceFragment collects. */
    val mapBoxRouteState: StateFlow<MapBoxRouteState> get() = mapRouteState

    /**
     * One-shot signal filled by startNavigation. containerEventHandled must reset it to null, or
     * an equal StartTBT or a second ShowWarningMessage would be dropped as unchanged state.
     */
    private val _containerEvents: MutableStateFlow<RouteContainerEvents?> = MutableStateFlow(null)
    val containerEvents: StateFlow<RouteContainerEvents?> = _containerEvents.asStateFlow()

    fun containerEventHandled() {
        _containerEvents.update { null }
    }

    /**
     * The route form's events (MapBoxRouteChoiceFragment), handed to the matching events above.
     * The form edits one destination: the last one.
     */
    fun onEvent(event: RouteFormEvents) {
        // Each form event is rewritten as the matching event and passed to the other onEvent
        // overload. Start navigation is the exception and is handled directly.
        when (event) {
            is RouteFormEvents.SelectRoute -> event.route?.let { onEvent(SelectRouteEvent(it)) }
            is RouteFormEvents.OnSearchText -> onEvent(OnDestinationText(event.text, event.isDestination))
            RouteFormEvents.OnStartNavigation -> startNavigation()
            RouteFormEvents.SetMyLocationStartPoint -> onEvent(UseCurrentLocation)
            is RouteFormEvents.OnAvoidHighways -> onEvent(AvoidHighwaysChanged(event.isChecked))
            is RouteFormEvents.OnAvoidTolls -> onEvent(AvoidTollsChanged(event.isChecked))
            is RouteFormEvents.OnSelectHistoryPlace -> onEvent(OnSelectHistoryPlace(event.historyRecord))
            is RouteFormEvents.OnSelectSuggestedPlace -> onEvent(OnSelectSuggestedPlace(event.suggestedPlace))
            is RouteFormEvents.OnEditRoute -> onEvent(
                if (event.editType == EditType.ORIGIN) {
                    EditOrigin
                } else {
                    // Targets the last destination: with three destinations the index is 2. With
                    // none, maxOf keeps it at 0, so setEditPoint appends instead of replacing.
                    EditDestination(maxOf(_routeDetailsState.value.destinationPoints.size - 1, 0))
                }
            )
            // Closes the suggestions without touching points or routes.
            RouteFormEvents.OnMoreRouteDetails -> onEvent(ClearEditing)
        }
    }

    /**
     * As ShowRouteContainer: without a user location nothing is emitted; an origin other than the
     * current location asks for a warning, else turn-by-turn starts on the selected route.
     */
    private fun startNavigation() {
        // Reads one snapshot of the details state, so every check below sees the same values.
        val details = _routeDetailsState.value
        val userLocation = details.userLocation ?: return
        // An origin other than the user's position produces a warning event instead of navigation.
        // A null origin also differs from any position, so it warns too.
        if (details.originPoint != GeoPoint(userLocation.latitude, userLocation.longitude)) {
            _containerEvents.update { RouteContainerEvents.ShowWarningMessage }
            return
        }
        // Without a selected route, nothing is emitted.
        val route = _mapRouteState.value.mapRoute ?: return
        _containerEvents.update {
            // routeIndex is the selected route's position among the alternatives, for example 1
            // when the second was picked. indexOf gives -1 if that route is no longer in the list.
            RouteContainerEvents.StartTBT(
                endPoint = details.endPoint,
                routeIndex = _mapRouteState.value.availableRoutes.indexOf(route),
                excludeList = getAvoidedFeatures()
            )
        }
    }

    /**
     * Builds the exclusion list from the two avoid flags: both on gives motorway then toll, and
     * neither gives an empty list.
     */
    fun getAvoidedFeatures(): ArrayList<String> {
        val features: ArrayList<String> = arrayListOf()
        if (routeDetailsState.value.avoidHighways) {
            features.add("motorway")
        }
        if (routeDetailsState.value.avoidTolls) {
            features.add("toll")
        }
        return features
    }

    /**
     * Holds the latest request's job so the next call can cancel it.
     */
    private var routeRequestJob: Job? = null

    /**
     * Every call starts its own coroutine on IO and cancels the previous one, so only the latest
     * request sets the state.
     */
    fun launchRouteRequest() = viewModelScope.launch(
        Dispatchers.IO
    ) {
        // Sets loading before the request so the screen can show progress while it runs.
        _mapRouteState.update { it.copy(isLoading = true) }

        // A null origin is passed through to the repository as is.
        val startPoint = _routeDetailsState.value.originPoint

        // Destinations without a point are dropped, so empty placeholders added by AddDestination
        // are never sent.
        val nextPoints =
            _routeDetailsState.value.destinationPoints.filter { it.point != null }
                .mapNotNull { it.point }

        // The exclusion list is built at request time, so it follows the avoid flags stored just
        // before.
        navigationRepository.requestRouteWithAlternatives(
            origin = startPoint,
            destination = nextPoints,
            avoidedFeatures = getAvoidedFeatures()
        )
            .onSuccess { routes ->

                _mapRouteState.update {
                    // On success the first route becomes selected, replacing any alternative
                    // picked earlier. An empty result leaves no selection.
                    it.copy(
                        mapRoute = routes.firstOrNull(), // initial route is the first
                        availableRoutes = routes,
                        isLoading = false
                    )
                }
            }.onFailure {
                // A failure clears the selection but keeps the previous availableRoutes list.
                _mapRouteState.update { it.copy(mapRoute = null, isLoading = false) }
            }
    }.also { routeRequestJob?.cancel(); routeRequestJob = it }

    /**
     * Read from preferences on every access, not cached.
     */
    val preferredMapMode: MapMode get() = preferenceHelper.getSelectedMapMode()

    /**
     * Handles every screen event. Events that change points or avoid options end by requesting
     * routes again; edit and selection events only update state.
     */
    fun onEvent(event: ErrorState) {
        when (event) {
            is SelectRouteEvent -> {
                //picked an alternative route
                _mapRouteState.update {
                    it.copy(
                        mapRoute = event.route
                    )
                }
            }

            is OnDestinationText -> viewModelScope.launch {
                val query = event.text

                val results = getMapBoxSearchByTextUseCase.searchRecentSuggestions(query)

                // The pair's first element fills searchSuggestedPlace and its second fills
                // historyPlaces. Only when both are empty does the live search run, and its
                // results come with an empty history list.
                if (results.second.isEmpty() && results.first.isEmpty()) {
                    mapBoxSearchRepository.searchSuggestions(query)
                        .onSuccess { records ->

                            _routeDetailsState.update {
                                it.copy(
                                    searchSuggestedPlace = records,
                                    historyPlaces = listOf()
                                )
                            }
                        }.onFailure {

                        }
                } else {
                    _routeDetailsState.update {
                        it.copy(
                            searchSuggestedPlace = results.first,
                            historyPlaces = results.second
                        )
                    }
                }
            }

            is OnSelectSuggestedPlace -> {
                // Looks the place up in a coroutine. If the lookup fails or the place has no
                // coordinate, nothing changes.
                viewModelScope.launch {

                    mapBoxSearchRepository.getPlace(event.suggestedPlace)
                        .onSuccess { success ->
                            if (success.coordinate != null) {
                                setEditPoint(
                                    point = success.coordinate!!,
                                    name = success.name
                                )
                                // Only actionable places are added to the recent records.
                                if (success.isActionable) {
                                    getMapBoxSearchByTextUseCase.insert(success)
                                }

                                // Requests routes after setEditPoint, so the request reads the
                                // updated origin or destinations.
                                launchRouteRequest()
                            }
                        }.onFailure {

                        }
                }
            }

            is OnSelectHistoryPlace -> {

                setEditPoint(
                    point = event.historyRecord.coordinate!!,
                    name = event.historyRecord.name
                )

                // Like the suggested path, this requests routes only after the point is written.
                launchRouteRequest()
            }

            is EditOrigin -> {
                // Opens suggestions for the origin. editIndex is left as it was, since the origin
                // path ignores it.
                _routeDetailsState.update {
                    it.copy(
                        showSearchSuggestions = true,
                        isInitialSetup = false,
                        editType = EditType.ORIGIN
                    )
                }
            }

            is EditDestination -> {
                // Opens suggestions for the destination at event.index. setEditPoint later
                // replaces that slot, or appends if the index is past the end.
                _routeDetailsState.update {
                    it.copy(
                        showSearchSuggestions = true,
                        isInitialSetup = false,
                        editType = EditType.DESTINATION,
                        editIndex = event.index
                    )
                }
            }

            is ClearEditing -> {
                // Hides suggestions but keeps editType and editIndex, so a later selection still
                // goes to the last slot edited.
                _routeDetailsState.update {
                    it.copy(
                        showSearchSuggestions = false,
                        isInitialSetup = false
                    )
                }
            }

            is AvoidHighwaysChanged -> {
                // Stores the flag first so the request launched next builds its exclusion list
                // from it.
                _routeDetailsState.update {
                    it.copy(
                        avoidHighways = event.avoidHighways
                    )
                }
                launchRouteRequest()
            }

            is AvoidTollsChanged -> {
                // Same order as for highways: store the flag, then request.
                _routeDetailsState.update {
                    it.copy(
                        avoidTolls = event.avoidTolls
                    )
                }
                launchRouteRequest()
            }

            is UseCurrentLocation -> {
                // Prefers the location holder's latest fix and falls back to the stored user
                // location. With neither, the origin becomes null and routes are still requested.
                val location = locationHolder.locationViewState.value.location
                    ?: routeDetailsState.value.userLocation
                _routeDetailsState.update {
                    it.copy(
                        originPoint = if (location != null) {
                            GeoPoint(
                                lat = location.latitude,
                                lng = location.longitude
                            )
                        } else {
                            null
                        },
                        originPointName = null,
                        userLocation = location
                    )
                }

                launchRouteRequest()
            }

            is ShowRouteContainer -> {
                // Runs the same checks as startNavigation but reports through the sheet flow. No
                // user location emits nothing, a different origin emits the default sheet, and a
                // missing route emits nothing.
                if (_routeDetailsState.value.userLocation == null) {
                    return
                }

                val currentLocation = GeoPoint(
                    _routeDetailsState.value.userLocation!!.latitude,
                    _routeDetailsState.value.userLocation!!.longitude
                )
                val routeOrigin = _routeDetailsState.value.originPoint
                if (routeOrigin != currentLocation) {
                    _containerEventState.update { DefaultSheetViewModel.INSTANCE }
                    return
                }

                val route = _mapRouteState.value.mapRoute ?: return

                // indexOf returns -1 if the selected route is not among the alternatives.
                val routeIndex = _mapRouteState.value.availableRoutes.indexOf(route)
                // Destinations without a point are dropped when the event is built.
                val destination = _routeDetailsState.value.destinationPoints
                _containerEventState.update {
                    ContainerEventRoutes(
                        routeIndex = routeIndex,
                        destinationPoints = destination.mapNotNull { it.point },
                        excludeList = getAvoidedFeatures()
                    )
                }
            }

            is OnDestinationsChanged -> {
                // The given list replaces the current one, including any placeholders, and routes
                // are requested for it.
                _routeDetailsState.update {
                    it.copy(
                        destinationPoints = event.destinations
                    )
                }

                launchRouteRequest()
            }

            // Appends an empty placeholder without requesting routes. launchRouteRequest skips it
            // until it gets a point.
            AddDestination -> {
                _routeDetailsState.update {
                    it.copy(
                        destinationPoints = it.destinationPoints + PointWithName()
                    )
                }
            }

        }
    }

    /**
     * Writes a chosen place into the slot being edited, as chosen by editType. For the origin, the
     * name is stored alongside the point.
     */
    fun setEditPoint(point: Point, name: String) {
        when (routeDetailsState.value.editType) {
            EditType.ORIGIN -> {
                _routeDetailsState.update {
                    it.copy(
                        originPointName = name,
                        originPoint = GeoPoint(
                            lat = point.latitude(), lng = point.longitude()
                        )
                    )
                }
            }

            EditType.DESTINATION -> {
                // With destinations A and B, index 1 replaces B, while index 2 or higher appends a
                // third entry at the end rather than at that index.
                val currentIndex = routeDetailsState.value.editIndex
                _routeDetailsState.update {
                    // Copies the list, so the new state gets its own list instead of a changed old
                    // one.
                    val updateList = it.destinationPoints.toMutableList()
                    if (currentIndex < updateList.size) {
                        updateList[currentIndex] = PointWithName(point = point, name = name)
                    } else {
                        updateList.add(
                            PointWithName(point = point, name = name)
                        )
                    }
                    it.copy(
                        destinationPoints = updateList
                    )
                }

            }
        }
    }

    init {
        // Restores destinations saved under this key, one JSON string per point.
        val newDestinationPoints = savedStateHandle.get<ArrayList<String>>(
            "KEY_NAVIGATION_DESTINATIONS_POINTS_WITH_NAMES"
        )

        if (newDestinationPoints != null) {
            val points =
                arrayListOf<PointWithName>()
            newDestinationPoints.forEach { point ->
                val gsonBuilder = GsonBuilder()
                // Registers the GeoJSON adapter factory so Gson can parse the Point inside each
                // PointWithName.
                gsonBuilder.registerTypeAdapterFactory(
                    GeoJsonAdapterFactory.create()
                )
                val pointObject =
                    gsonBuilder.create().fromJson(point, PointWithName::class.java)

                // Null results from fromJson are skipped.
                pointObject?.let {
                    points.add(pointObject)
                }
            }

            // The origin starts at the current location if one is known, else it is null.
            val startingPoint = locationHolder.locationViewState.value.location

            val resultPoint =
                if (startingPoint != null) {
                    GeoPoint(startingPoint.latitude, startingPoint.longitude)
                } else {
                    null
                }

            _routeDetailsState.update {
                // userLocation is set here and refreshed by UseCurrentLocation; without saved
                // destinations it stays null until then.
                it.copy(
                    originPoint = resultPoint,
                    destinationPoints = points,
                    userLocation = locationHolder.locationViewState.value.location
                )
            }

            // Routes are requested here only when saved destinations were found.
            launchRouteRequest()
        }

        viewModelScope.launch {
            // Collects for the whole life of the view model. A step refresh that carries a route
            // replaces only the selected route; availableRoutes and isLoading stay as they are.
            navigationRepository.navigationState.collect { navState ->
                when (navState) {
                    is app.route.viewmodel.NavigationState.StepRefresh -> {
                        //re-calculate updated route
                        navState.navigationRoutes.firstOrNull()?.mapRoute?.let {
                            _mapRouteState.update { state ->
                                state.copy(
                                    mapRoute = it
                                )
                            }
                        }
                    }

                    else -> {
                        // other navigation states are ignored
                    }
                }
            }
        }
    }

    /**
     * Chooses which point setEditPoint writes: the origin, or the destination at editIndex.
     */
    enum class EditType {
        ORIGIN, DESTINATION
    }

    /**
     * Emitted on containerEvents by startNavigation.
     */
    sealed class RouteContainerEvents {
        /**
         * endPoint comes from the details state, routeIndex may be -1 as noted in startNavigation,
         * and excludeList holds the avoided feature names.
         */
        data class StartTBT(
            val endPoint: Point?,
            val routeIndex: Int,
            val excludeList: ArrayList<String>
        ) : RouteContainerEvents()

        object ShowWarningMessage : RouteContainerEvents()
    }
}
