/*
 * Backs a place-search screen. It loads history and favorite places from a repository, runs text
 * searches through a use case, and turns user events into one SearchViewState plus single
 * container events. Each data source emits ResultState values, and their Loading, Success and
 * Failure cases all write into the same state, so isLoading reflects whichever source reported
 * last. Selecting a place resolves it, stores it and emits a container event whose kind depends on
 * itemType, which the open-favorite and edit-favorite events set beforehand. A container event
 * stays in its flow until the UI calls containerEventHandled.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.maps.data.model.SelectPlaceResult
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.presentation.events.MapBoxContainerEvents
import com.gardatec.maps.presentation.events.MapBoxSearchEvents
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import com.gardatec.maps.presentation.model.SearchResultDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxConst
import com.mapbox.geojson.Point
import com.mapbox.search.common.DistanceCalculator
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import dortavio.core.common.network.ResultState
import dortavio.feature.maps.R

/**
 * Dependencies arrive by injection. The repository supplies history, favorites and suggestion
 * resolution, the use case supplies text search, and LocationHolder supplies the user location and
 * the distance values on every display model.
 */
class MapBoxSearchViewModel @Inject constructor(
    private val mapBoxSearchRepository: MapBoxSearchRepository,
    private val getMapBoxSearchByTextUseCase: GetSearchByTextUseCase,
    private val locationHolder: LocationHolder
    ) : ViewModel() {

    /**
     * Single screen state shared by all loaders and event handlers. Every write goes through
     * update with copy, so each writer changes only its own fields and keeps the rest.
     */
    private val _searchViewState = MutableStateFlow(SearchViewState())
    val searchViewState: StateFlow<SearchViewState> = _searchViewState.asStateFlow()

    /**
     * Holds one pending event for the container, or null when none is pending. A StateFlow does
     * not re-emit a value equal to its current one, so the event must be cleared through
     * containerEventHandled before the same event can reach collectors again.
     */
    private val _containerEventState = MutableStateFlow<MapBoxContainerEvents?>(null)
    val containerEventState: StateFlow<MapBoxContainerEvents?> = _containerEventState.asStateFlow()

    /**
     * Handle of the latest text search, kept so that a new query can cancel the previous one
     * before it writes stale suggestions.
     */
    private var searchJob: Job? = null

    /**
     * Both lists start loading as soon as the ViewModel is created. Each collection runs in
     * viewModelScope and stops when that scope is cancelled.
     */
    init {
        getAllHistoryPlaces()
        getAllFavoritePlaces()
    }

    /**
     * The UI calls this after acting on a container event. It resets the flow to null so that a
     * later, equal event is delivered again.
     */
    fun containerEventHandled() {
        _containerEventState.update {
            null
        }
    }

    private fun getAllHistoryPlaces() {
        viewModelScope.launch {

            // Collects every ResultState the repository emits, so the history list is rebuilt on
            // each Success for as long as the flow stays active.
            mapBoxSearchRepository.getHistoryPlaces()
                .collect { state ->
                    when (state) {
                        is ResultState.Success -> {

                            // Only the first MAX_HISTORY_ITEMS records are kept before mapping.
                            // With 35 records, the first 20 are shown and distances are formatted
                            // only for those 20. With fewer than 20, all are kept, and an empty
                            // list clears the history.
                            _searchViewState.update {
                                it.copy(
                                    isLoading = false,
                                    historyPlaces = state.data.take(MAX_HISTORY_ITEMS).map { x ->
                                        HistoryPlaceDisplayModel(
                                            historyRecord = x,
                                            formattedDistance = locationHolder.getFormattedUserDistanceTo(x.coordinate),
                                            icon = R.drawable.ic_mapbox_history_search_item


                                        )
                                    },
                                )
                            }
                        }

                        is ResultState.Failure -> {
                            // A failure only stops the loading flag, and the history already shown
                            // stays in place.
                            _searchViewState.update {
                                it.copy(
                                    isLoading = false
                                )
                            }
                        }

                        is ResultState.Loading -> {
                            // isLoading is shared with the favorites and search flows, so this
                            // flag ends up reflecting whichever source wrote last.
                            _searchViewState.update {
                                it.copy(isLoading = true)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Delegates wholly to LocationHolder, so formatting and the no-location case follow its rules.
     */
    fun getUserDistanceToFormatted(destination: Point): String? {
        return locationHolder.getFormattedUserDistanceTo(destination)
    }

    fun getUserDistanceTo(destination: Point): Double? {
        // Reads the current location snapshot once and does not wait for one, so the result is
        // null until LocationHolder has a location.
        val userLocation = locationHolder.locationViewState.value.location
        return userLocation?.let {
            // The calculator is created for the user's latitude. It then measures from a point
            // built from the same location, longitude first as Point.fromLngLat expects, to the
            // destination.
            DistanceCalculator.instance(it.latitude)
                .distance(Point.fromLngLat(it.longitude, it.latitude), destination)
        }
    }

    private fun getAllFavoritePlaces() {
        viewModelScope.launch {

            // Collects the favorites flow, and the list and both special slots are rebuilt on
            // every Success it emits.
            mapBoxSearchRepository.getFavoritePlaces()
                .collect { state ->
                    when (state) {
                        is ResultState.Success -> {
                             //Get Work Place and Home Place
                            val workPlace = state.data.find {
                                // Names are compared in lowercase against the enum constant names,
                                // so a favorite called "Home", "HOME" or "home" matches HOME. When
                                // several records share the name, find keeps only the first.
                                it.name.lowercase() == MapBoxConst.FavoritePredefinedPlaces.WORK.name.lowercase()
                            }
                            val homePlace = state.data.find {
                                it.name.lowercase() == MapBoxConst.FavoritePredefinedPlaces.HOME.name.lowercase()
                            }

                            // Both predefined names are removed from the general list, including
                            // any duplicates that find skipped, so a home or work record never
                            // appears among the ordinary favorites.
                            val favoritePlaces = state.data.run {
                                //Avoid Work Place and Home Place
                                filter {
                                    it.name.lowercase() != MapBoxConst.FavoritePredefinedPlaces.WORK.name.lowercase()
                                }.filter {
                                    it.name.lowercase() != MapBoxConst.FavoritePredefinedPlaces.HOME.name.lowercase()
                                }
                            }


                            // Home and work get their own nullable slots. A slot stays null when
                            // no favorite carries that name, which lets the UI tell an undefined
                            // slot from a defined one.
                            _searchViewState.update {
                                it.copy(
                                    isLoading = false,
                                    favoritePlaces = favoritePlaces.map { favorite ->
                                        FavoritePlaceDisplayModel(
                                            favoriteRecord = favorite,
                                            distance = locationHolder.getUserDistanceTo(favorite.coordinate),
                                            formattedDistance = locationHolder.getFormattedUserDistanceTo(
                                                favorite.coordinate
                                            )
                                        )
                                    },
                                    workPlaceDefined = workPlace?.let {
                                        FavoritePlaceDisplayModel(
                                            favoriteRecord = it,
                                            distance = locationHolder.getUserDistanceTo(it.coordinate),
                                            formattedDistance = locationHolder.getFormattedUserDistanceTo(
                                                it.coordinate
                                            )
                                        )
                                    },
                                    homePlaceDefined = homePlace?.let {
                                        FavoritePlaceDisplayModel(
                                            favoriteRecord = it,
                                            distance = locationHolder.getUserDistanceTo(it.coordinate),
                                            formattedDistance = locationHolder.getFormattedUserDistanceTo(
                                                it.coordinate
                                            )
                                        )
                                    }
                                )
                            }
                        }

                        is ResultState.Failure -> {
                            // As with history, a failure keeps the favorites already shown and
                            // only stops loading.
                            _searchViewState.update {
                                it.copy(
                                    isLoading = false
                                )
                            }
                        }

                        is ResultState.Loading -> {
                            _searchViewState.update {
                                it.copy(isLoading = true)
                            }
                        }
                    }
                }
        }
    }

    fun onSearchFormEvent(event: MapBoxSearchEvents) {

        if (event is MapBoxSearchEvents.OnSearchText) {

            // Cancelling the previous job also cancels the flow launched into its scope, because
            // launchIn(this) makes that collection a child of the job.
            searchJob?.cancel()
            searchJob = viewModelScope.launch {

                // The location is read once per query, so a later change in location does not
                // restart the search.
                val location = locationHolder.locationViewState.value.location

                val proximity = location?.let {
                    Point.fromLngLat(it.longitude, it.latitude)
                }

                // Each text event starts its own collection inside this launch, and the one from
                // the previous text event is cancelled first. The outer launch only reads the
                // location, and proximity stays null when no location is known yet.
                getMapBoxSearchByTextUseCase(
                    query = event.text,
                    location = proximity
                ).onEach { state ->
                    when (state) {
                        is ResultState.Success -> {
                            // A successful search replaces the suggestions and clears any earlier
                            // result list, so the screen shows only the new suggestions.
                            _searchViewState.update { oldState ->
                                oldState.copy(
                                    isLoading = false,
                                    searchSuggestedPlace = state.data,
                                    searchResults = emptyList()
                                )
                            }
                        }

                        is ResultState.Failure -> {
                            // A failed search keeps the previous suggestions and only stops
                            // loading.
                            _searchViewState.update {
                                it.copy(
                                    isLoading = false
                                )
                            }
                        }

                        is ResultState.Loading -> {
                            // flowOn comes after onEach, so both the use-case work and these state
                            // updates run on the IO dispatcher. update retries its
                            // compare-and-set, so writers in other coroutines do not lose each
                            // other's fields.
                            _searchViewState.update {
                                it.copy(isLoading = true)
                            }
                        }
                    }
                }.flowOn(Dispatchers.IO).launchIn(this)


            }
        }else if (event is MapBoxSearchEvents.OnSelectPlace) {

            // This launch is not stored, so selecting another place does not cancel one still
            // resolving. If the event carries neither a result nor a suggestion, or the suggestion
            // resolves to null, the launch ends here without changing state.
            viewModelScope.launch {
                //A search result is used directly, a suggestion is resolved through the repository
                val place = event.searchResult?.let {
                    SelectPlaceResult(it)
                } ?: run {
                    event.searchSuggestion?.let { selectedSuggestion ->
                        mapBoxSearchRepository.selectPlace(selectedSuggestion)
                    }
                } ?: return@launch

                // A single resolved result is stored as selectedPlace before the container event
                // is built.
                place.result?.also { result ->

                    //Change View State
                    _searchViewState.update {state ->
                        state.copy(
                            selectedPlace = result
                        )
                    }

                    // The choice of event reads itemType from the current state, which the
                    // open-favorite and edit-favorite handlers set earlier.
                    _containerEventState.update {

                        // Home and work records get a fixed id equal to their type name, so every
                        // save of those slots carries the same id. Any other type gets a fresh
                        // random UUID.
                        val uuId = when(searchViewState.value.itemType) {
                            MapBoxConst.PlaceType.HOME -> MapBoxConst.PlaceType.HOME.name
                            MapBoxConst.PlaceType.WORK -> MapBoxConst.PlaceType.WORK.name
                            else -> UUID.randomUUID().toString()
                        }

                        // The record copies the search result's fields so that a favorite can be
                        // saved from it. Its type is the first entry of the result's types.
                        val favoritePlace = FavoriteRecord(
                            id = uuId,
                            name = result.name,
                            descriptionText = result.descriptionText,
                            address = result.address,
                            routablePoints = result.routablePoints,
                            categories = result.categories,
                            makiIcon = result.makiIcon,
                            coordinate = result.coordinate,
                            type = result.types.first(),
                            metadata = result.metadata)


                        when(searchViewState.value.itemType) {
                            // General and history selections show the result with its formatted
                            // distance. Favorite, home and work selections open the favorite view
                            // with the built record and the current itemType.
                            MapBoxConst.PlaceType.GENERAL, MapBoxConst.PlaceType.HISTORY -> {
                                MapBoxContainerEvents.ShowSelectedView(
                                    place = SearchResultDisplayModel(
                                        searchResult = result,
                                        formattedDistance = locationHolder.getFormattedUserDistanceTo(result.coordinate)
                                    )
                                )
                            }
                            MapBoxConst.PlaceType.FAVORITE, MapBoxConst.PlaceType.HOME, MapBoxConst.PlaceType.WORK -> {
                                MapBoxContainerEvents.ShowSearchFavoriteView(place = favoritePlace, placeType = searchViewState.value.itemType)
                            }

                        }
                    }
                } ?: run{

                    // When there is no single result, the selection is treated as a list outcome.
                    // Its suggestions and results replace the shown lists, with null lists
                    // becoming empty.
                    _searchViewState.update { state ->
                        state.copy(
                            searchSuggestedPlace = place.suggestionsList ?: emptyList(),
                            searchResults = place.resultsList ?: emptyList(),
                            isLoading = false
                        )
                }
            }
        }

        } else if (event is MapBoxSearchEvents.OnOpenSearchFavorite) {

            //Update view State
            _searchViewState.update {
                // The flags are checked in order, so an event with both isHomePlace and
                // isWorkPlace set becomes HOME, and one with neither becomes FAVORITE.
                it.copy(
                    itemType = with(event) {
                        when {
                            isHomePlace -> MapBoxConst.PlaceType.HOME
                            isWorkPlace -> MapBoxConst.PlaceType.WORK
                            else -> MapBoxConst.PlaceType.FAVORITE
                        }
                    },
                )
            }

            // The search view opens only after itemType is set, so a selection made there builds a
            // favorite of the right type.
            _containerEventState.update {
                MapBoxContainerEvents.ShowSearchView
            }

        }else if (event is MapBoxSearchEvents.OnRefresh) {
            // Starts new collections of both repository flows to reload the lists.
            getAllFavoritePlaces()
            getAllHistoryPlaces()
        }else if (event is MapBoxSearchEvents.OnEditFavoritePlace) {
            //Update view State
            _searchViewState.update {
                // Uses the same flag order as the open-favorite handler: home first, then work,
                // otherwise favorite.
                it.copy(
                    itemType = with(event) {
                        when {
                            isHomePlace -> MapBoxConst.PlaceType.HOME
                            isWorkPlace -> MapBoxConst.PlaceType.WORK
                            else -> MapBoxConst.PlaceType.FAVORITE
                        }
                    },
                )
            }

            // This must follow the itemType update, because it reads the new type back from the
            // state.
            _containerEventState.update {
                MapBoxContainerEvents.ShowSearchFavoriteView(
                    event.place,
                    _searchViewState.value.itemType
                )
            }

            // The edited record is stored only after the event is emitted. The event itself
            // carries event.place directly.
            _searchViewState.update {
                it.copy(
                    favoritePlace = event.place
                )
            }
        }else if (event is MapBoxSearchEvents.OnOpenHistoryPlace) {
            // History places go straight to the container without any state change.
            _containerEventState.update {
                MapBoxContainerEvents.ShowSearchHistoryView(event.place)
            }
        }
    }

    /**
     * One immutable snapshot of the screen that handlers change only through copy. itemType starts
     * as GENERAL, so a plain search selection shows the selected-place view.
     */
    data class SearchViewState(
        val isLoading: Boolean = false,
        val error: String = "",
        val workPlaceDefined: FavoritePlaceDisplayModel? = null,
        val homePlaceDefined: FavoritePlaceDisplayModel? = null,
        val itemType: MapBoxConst.PlaceType = MapBoxConst.PlaceType.GENERAL,
        val searchSuggestedPlace: List<SearchSuggestion> = emptyList(),
        val searchResults: List<SearchResult> = emptyList(),
        val historyPlaces: List<HistoryPlaceDisplayModel> = emptyList(),
        val favoritePlaces: List<FavoritePlaceDisplayModel> = emptyList(),
        val favoritePlace: FavoriteRecord? = null,
        val selectedPlace: SearchResult? = null
    )

    companion object {
        /**
         * Upper bound on the number of history entries placed into the state.
         */
        const val MAX_HISTORY_ITEMS = 20
    }
}
