/*
 * Holds the search screen state as two state flows, a SearchViewState and a nullable container
 * event that selects which panel the screen shows. Creating the view model starts the repository
 * collection job and the favorites load, and a RefreshEvent starts both again. onEvent sends text
 * searches and place selections to coroutine helpers. It handles favorite and history events
 * directly by setting the place type and the container event. The distance helpers read the
 * current location from the LocationHolder.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapui.event.ContainerEvent
import app.mapui.event.FavoritePlacesMissingEvent
import app.mapui.event.NoContainerEvent
import app.mapui.event.OnEditFavoritePlace
import app.mapui.event.OnOpenHistoryPlace
import app.mapui.event.OnSearchText
import app.mapui.event.OnSelectPlace
import app.mapui.event.RefreshEvent
import app.mapui.event.SearchEvent
import app.mapui.event.ShowSearchFavoriteView
import app.mapui.event.ShowSearchHistoryView
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.domain.usecase.SearchSuggestionsUseCase
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.presentation.utils.MapBoxConst.PlaceType
import com.mapbox.geojson.Point
import com.mapbox.search.common.DistanceCalculator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    val mapBoxSearchRepository: MapBoxSearchRepository,
    val getMapBoxSearchByTextUseCase: SearchSuggestionsUseCase,
    val locationHolder: LocationHolder,
) : ViewModel() {
    /**
     * Starts not loading, with empty text, no selection, the GENERAL place type and empty result
     * lists, which the helper jobs then fill in.
     */
    val mutableSearchViewState = MutableStateFlow(
        value = SearchViewState(
            false,
            "",
            null,
            null,
            PlaceType.GENERAL,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            null,
            null
        )
    )
    val searchViewState = mutableSearchViewState.asStateFlow()

    /**
     * Null means no panel is requested, and clearContainerEvent sets it back to null.
     */
    val mutableContainerEventState = MutableStateFlow<ContainerEvent?>(value = null)
    val containerEventState = mutableContainerEventState.asStateFlow()

    /**
     * Each job runs in its own coroutine, so their order of completion is not fixed.
     */
    init {
        viewModelScope.launch { RepositoryFlowCollectJob(this@SearchViewModel)() }
        viewModelScope.launch { LoadFavoritesLambda(this@SearchViewModel)() }
    }

    fun clearContainerEvent() {
        mutableContainerEventState.update { null }
    }


    fun distanceFromCurrentLocation(destination: Point): Double? {
        // Returns null until a location is known.
        val currentLocationHolder = locationHolder.locationViewState.value.location ?: return null
        val currentLatLng =
            Point.fromLngLat(currentLocationHolder.longitude, currentLocationHolder.latitude)
        // The calculator is created for the current latitude, and the result is its distance from
        // the current point to the destination.
        val calculator = DistanceCalculator.instance(latitude = currentLocationHolder.latitude)
        return calculator.distance(from = currentLatLng, to = destination)
    }

    fun getDestinationLabel(destination: Point): String? {
        return locationHolder.getFormattedUserDistanceTo(destination = destination)
    }

    /**
     * Any event not matched below is ignored.
     */
    fun onEvent(event: SearchEvent) {
        when (event) {
            is OnSearchText -> {
                viewModelScope.launch { LocationSearchLambda(viewModel = this@SearchViewModel, event = event).run() }
            }

            is OnSelectPlace -> {
                viewModelScope.launch { SearchSelectionLambda(viewModel = this@SearchViewModel, event = event).run() }
            }

            is FavoritePlacesMissingEvent -> {
                // Home takes priority over work when both flags are set; with neither flag set,
                // the place is a plain favorite.
                mutableSearchViewState.update {
                    it.copy(
                        itemType = when {
                            event.isHomePlace -> PlaceType.HOME
                            event.isWorkPlace -> PlaceType.WORK
                            else -> PlaceType.FAVORITE
                        }
                    )
                }
                mutableContainerEventState.update { NoContainerEvent }
            }


            is RefreshEvent -> {
                //Fresh Data for Request
                viewModelScope.launch { LoadFavoritesLambda(this@SearchViewModel)() }
                viewModelScope.launch { RepositoryFlowCollectJob(this@SearchViewModel)() }
            }

            is OnEditFavoritePlace -> {
                mutableSearchViewState.update {
                    it.copy(
                        itemType = when {
                            event.isHomePlace -> PlaceType.HOME
                            event.isWorkPlace -> PlaceType.WORK
                            else -> PlaceType.FAVORITE
                        }
                    )
                }
                // Reads itemType right after the update above, so the panel receives the HOME,
                // WORK or FAVORITE type chosen for this event.
                mutableContainerEventState.update { _ ->
                    ShowSearchFavoriteView(
                        place = event.place,
                        placeType = mutableSearchViewState.value.itemType,
                    )
                }
                // The place is stored only after the panel event is set, so collectors of the view
                // state see it after the container event changes.
                mutableSearchViewState.update { it.copy(favoritePlace = event.place) }
            }

            is OnOpenHistoryPlace -> {
                mutableContainerEventState.update { _ -> ShowSearchHistoryView(place = event.place) }
            }

            else -> Unit
        }

    }

    companion object {
        /**
         * Upper count of history items.
         */
        const val MAX_HISTORY_ITEMS = 20
    }
}
