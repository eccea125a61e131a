/*
 * Drives a screen that searches nearby places by category. Each search event reads the user's last
 * known location from LocationHolder, runs the category search use case, and folds its loading,
 * failure and success results into a single ViewState flow. The UI reads viewState and sends
 * MapBoxCategoryEvents to onEvent. Each new search cancels the collection job of the previous one,
 * which is kept in searchJob, and a reload event resets the state to its initial form.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.maps.domain.usecase.GetSearchByCategoryUseCase
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.presentation.events.MapBoxCategoryEvents
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.mapbox.geojson.Point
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

class MapBoxCategoriesViewModel @Inject constructor(
    private val getSearchByCategoryUseCase: GetSearchByCategoryUseCase,
    private val locationHolder: LocationHolder
) : ViewModel() {

    /**
     * Only this class writes the mutable flow; observers get the read-only view below, and every
     * change goes through update with copy so fields not named keep their values.
     */
    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Holds the running collection of the latest search so the next search event can cancel it; it
     * stays null until the first search with a known location.
     */
    private var searchJob: Job? = null

    fun onEvent(events: MapBoxCategoryEvents) {
        when (events) {
            is MapBoxCategoryEvents.OnSearchByCategory -> {
                viewModelScope.launch {
                    // The location is read once per event, so a location change while results are
                    // loading does not start a new search.
                    val location = locationHolder.locationViewState.value.location

                    // The cancel runs even when the location is null, so results from an older
                    // search cannot overwrite the empty list set below.
                    searchJob?.cancel()
                    location?.let {

                        // launchIn starts a separate collection in viewModelScope that outlives
                        // this launch block. Each search event starts its own collection, and
                        // the earlier one is cancelled above.
                        searchJob = getSearchByCategoryUseCase(
                            query = events.category,
                            userLocation = Point.fromLngLat(location.longitude, location.latitude)
                        ).onEach { result ->
                            when (result) {
                                is ResultState.Loading -> {
                                    // Loading leaves the previous list in place, so old results
                                    // stay visible while the new ones load.
                                    _viewState.update {
                                        it.copy(
                                            isLoading = true
                                        )
                                    }
                                }

                                is ResultState.Failure -> {
                                    // Failures only clear the loading flag.
                                    _viewState.update {
                                        it.copy(
                                            isLoading = false
                                        )
                                    }
                                }

                                is ResultState.Success -> {
                                    // Success replaces the whole list; if toEnum gives null for
                                    // the query, each place falls back to the generic search point
                                    // icon, and distances are computed when the results arrive
                                    // rather than when the search started.
                                    _viewState.update {
                                        it.copy(
                                            isLoading = false,
                                            isInitialLoad = false,
                                            selectedCategory = MapBoxCategories.toEnum(events.category),
                                            listOfPlaces = result.data.map { place ->
                                                CategoryItemPlaceDisplayModel(
                                                    item = place,
                                                    icon = MapBoxCategories.toEnum(events.category)?.icon
                                                        ?: R.drawable.ic_mapbox_search_point,
                                                    distance = locationHolder.getUserDistanceTo(
                                                        place.coordinate
                                                    ),
                                                    formattedDistance = locationHolder.getFormattedUserDistanceTo(
                                                        place.coordinate
                                                    )
                                                )
                                            }
                                        )
                                    }
                                }
                            }
                        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)


                        // Returning here skips the empty-list update below, which is meant only
                        // for the no-location case.
                        return@launch
                    }

                    // With no known location no search runs, but the category still counts as
                    // selected and initial load ends, so the screen shows an empty result rather
                    // than the starting view.
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            isInitialLoad = false,
                            selectedCategory = MapBoxCategories.toEnum(events.category),
                            listOfPlaces = emptyList()
                        )
                    }
                }

            }

            // Reload returns every field except categoriesList to its default, which brings back
            // the category picker.
            MapBoxCategoryEvents.OnReload -> {
                _viewState.update {
                    it.copy(
                        isLoading = false,
                        isInitialLoad = true,
                        selectedCategory = null,
                        listOfPlaces = emptyList()
                    )
                }
            }
        }
    }

    /**
     * categoriesList defaults to every MapBoxCategories value in declaration order, and
     * isInitialLoad stays true until a search succeeds or runs with no location.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isInitialLoad: Boolean = true,
        val selectedCategory: MapBoxCategories? = null,
        val categoriesList: List<MapBoxCategories> = MapBoxCategories.values().asList(),
        val listOfPlaces: List<CategoryItemPlaceDisplayModel> = emptyList()
    )
}
