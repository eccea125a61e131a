/*
 * Runs category searches around the user's current location and publishes the results as one view
 * state plus a one-shot snackbar message. handleEvents is the single entry point: a category
 * search replaces any search still running, maps the use case's loading, failure and success
 * emissions into state, and falls back to an empty list when no location is known. Clearing
 * cancels the running search and resets the selection. The UI is expected to call eventHandled
 * after showing a message so the same message is not shown twice.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapui.event.CategoryAction
import app.mapui.event.ClearResultsEvent
import app.mapui.event.OnSearchByCategory
import com.gardatec.maps.domain.usecase.DiscoverCategoryUseCase
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.mapbox.geojson.Point
import com.mapbox.search.discover.DiscoverQuery
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import dortavio.core.common.base.NoInternetException
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import resources.R
import event.Failure
import event.IdleState
import event.Success

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val getSearchByCategoryUseCase: DiscoverCategoryUseCase,
    private val locationHolder: LocationHolder
) : ViewModel() {
    /**
     * The initial state already offers every MapBoxCategories value, so the category list can be
     * drawn before any search is made.
     */
    private val _viewState = MutableStateFlow(
        CategoryViewState(
            isLoading = false,
            selectedCategory = null,
            categoriesList = MapBoxCategories.values().asList(),
            listOfPlaces = emptyList()
        )
    )
    val viewState = _viewState.asStateFlow()

    /**
     * Null means no message is waiting to be shown.
     */
    private val _eventState = MutableStateFlow<SnackbarMessage?>(null)
    /**
     * Holds only the most recent search, so cancelling it also stops the flow collection that was
     * launched inside it.
     */
    private var searchJob: Job? = null
    val eventState = _eventState.asStateFlow()

    fun eventHandled() {
        _eventState.value = null
    }

    fun handleEvents(events: CategoryAction) {
        when (events) {
            is OnSearchByCategory -> {
                // Cancelling first keeps a slower, older search from overwriting the results of
                // the category just chosen.
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    // The location is read once per search, so a later location change does not
                    // re-run or update a search already in progress.
                    val location = locationHolder.locationViewState.value.location
                    if (location != null) {
                        // The point is built longitude first, which is the order Point.fromLngLat
                        // expects.
                        val currentPoint =
                            Point.fromLngLat(
                                location.longitude,
                                location.latitude
                            )
                        // flowOn applies to everything above it, including onEach, so these state
                        // updates run on the IO dispatcher; update{} keeps each change atomic.
                        // Each event starts its own collection, which lasts until the flow ends, a
                        // newer event arrives, or the view model is cleared.
                        getSearchByCategoryUseCase
                            .searchByCategory(events.category, currentPoint)
                            .onEach {
                                // IdleState is treated as the start of loading and only turns the
                                // spinner on; the list stays as it was until Success arrives.
                                when (it) {
                                    is IdleState -> _viewState.update { it.copy(isLoading = true) }
                                    is Failure -> {
                                        _viewState.update { it.copy(isLoading = false) }
                                        // A NoInternetException gets its own message, and any
                                        // other error gets the generic failure message.
                                        _eventState.value = SnackbarMessage(
                                            if (it.error is NoInternetException)
                                                R.string.no_internet_connection
                                            else
                                                R.string.failed_to_load_categories,
                                        )
                                    }
                                    is Success -> {
                                        // Each result becomes a display model. The icon comes from
                                        // the category that was searched, not from the result
                                        // itself, so all places in one search share an icon, or
                                        // the generic search point icon if the category has no
                                        // mapping.
                                        val discoverResults = it.data.map { discoveryResult ->
                                            val iconFunction: (category: DiscoverQuery.Category) -> Int =
                                                { category ->
                                                    (MapBoxCategories.fromDiscoverCategory(category)?.icon
                                                        ?: R.drawable.ic_mapbox_search_point)
                                                }
                                            // Both the raw distance and the display text come from
                                            // locationHolder, which keeps the two values
                                            // consistent for the same destination.
                                            val distanceToMe = locationHolder
                                                .getUserDistanceTo(destination = discoveryResult.coordinate)
                                            val distanceFormatted = locationHolder
                                                .getFormattedUserDistanceTo(destination = discoveryResult.coordinate)
                                            CategoryItemPlaceDisplayModel(
                                                item = discoveryResult,
                                                icon = iconFunction(events.category),
                                                distance = distanceToMe,
                                                formattedDistance = distanceFormatted
                                            )
                                        }
                                        // selectedCategory can end up null if the searched
                                        // category has no MapBoxCategories match, even though
                                        // places are shown.
                                        _viewState.update {
                                            it.copy(
                                                isLoading = false,
                                                listOfPlaces = discoverResults,
                                                selectedCategory = MapBoxCategories.fromDiscoverCategory(
                                                    events.category
                                                )
                                            )
                                        }
                                    }
                                }
                            }.flowOn(Dispatchers.IO)
                            .launchIn(this)
                    } else {
                        // With no known location no search is made, but the category is still
                        // marked as selected so the UI reflects the choice with an empty list.
                        _viewState.update {
                            it.copy(
                                isLoading = false,
                                selectedCategory = MapBoxCategories.fromDiscoverCategory(events.category),
                                listOfPlaces = emptyList()
                            )
                        }
                    }
                }
            }
            // Cancelling here stops a search that is still running from filling the list again
            // after it was cleared.
            ClearResultsEvent -> {
                searchJob?.cancel()
                _viewState.update { it.copy(isLoading = false, selectedCategory = null, listOfPlaces = emptyList()) }
            }
        }

    }
}
