/*
 * Holds the state of a place-detail screen, where the user can save or remove the place as a
 * favorite and start navigation to it. On creation it loads up to three place models from saved
 * state. onEvent handles two events: toggling the favorite and starting navigation. Toggling
 * deletes the current favorite if one exists. Otherwise it builds a FavoriteRecord from the
 * category or search place, stores it in favoritePlace and saves it through a use case. Outcomes
 * are published as a single pending MapBoxFavoriteEvents value that the UI reads and then clears
 * with containerEventHandled.
 */
package com.gardatec.maps.presentation.viewmodel

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.maps.domain.usecase.DeleteFavoriteUseCase
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.gardatec.maps.presentation.events.MapBoxDirectionContainerEvents
import com.gardatec.maps.presentation.events.MapBoxFavoriteEvents
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.model.SearchResultDisplayModel
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResultType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.network.ResultState

@HiltViewModel
class MapboxDirectionViewModel @Inject constructor(
    private val setFavoritePlaceUseCase: SetFavoritePlaceUseCase,
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * categoryResult, favoritePlace and searchPlace are the place sources this class reads and
     * writes. When more than one is set, favoritePlace wins over categoryResult, and
     * categoryResult wins over searchPlace.
     */
    data class ViewState(
        val isInitialSetup: Boolean = true,
        val categoryResult: CategoryItemPlaceDisplayModel? = null,
        val favoritePlace: FavoritePlaceDisplayModel? = null,
        val searchPlace: SearchResultDisplayModel? = null,
        @DrawableRes val image: Int? = null,
        val address: String = "",
        val distance: Double? = null,
        val category: String = ""
    )

    private val _viewState: MutableStateFlow<ViewState> =
        MutableStateFlow(value = ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Holds at most one pending event, and null means none. A new event replaces any event the UI
     * has not yet handled.
     */
    private val _containerEventState = MutableStateFlow<MapBoxFavoriteEvents?>(value = null)
    val containerEventState: StateFlow<MapBoxFavoriteEvents?> = _containerEventState.asStateFlow()

    /**
     * Each key that is missing from the SavedStateHandle leaves its field null, so a screen opened
     * for a search result has only searchPlace set.
     */
    init {
        viewModelScope.launch {
            _viewState.update {
                it.copy(
                    categoryResult = savedStateHandle["KEY_CATEGORY_PLACE"],
                    favoritePlace = savedStateHandle["KEY_FAVORITE_PLACE"],
                    searchPlace = savedStateHandle["KEY_SEARCH_PLACE"],
                )
            }
        }
    }

    /**
     * StateFlow does not emit a value equal to its current one. Resetting to null lets the same
     * event, such as a second CloseDialog, reach collectors again, and keeps a new collector from
     * replaying an event already handled.
     */
    fun containerEventHandled() {
        _containerEventState.update { null }
    }


    /**
     * Returns the launched Job, so callers can join it or cancel it. The work itself runs in
     * viewModelScope.
     */
    fun onEvent(event: MapBoxDirectionContainerEvents): Job {
        return viewModelScope.launch {
            when (event) {
                is MapBoxDirectionContainerEvents.OnFavoritePlace -> {
                    // A non-null favoritePlace means the place is already a favorite, so this
                    // event acts as a toggle.
                    if (_viewState.value.favoritePlace != null) {
                        deleteFavoritePlace()
                    } else {
                        // Each non-null source first writes favoritePlace into state, then calls
                        // addFavoritePlace. addFavoritePlace reads the record back from state
                        // instead of taking it as an argument.
                        if (_viewState.value.categoryResult != null) {
                            _viewState.value.categoryResult?.let { place ->
                                _viewState.update { currentState ->
                                    currentState.copy(
                                        favoritePlace = FavoritePlaceDisplayModel(
                                            favoriteRecord = getFavoriteFromCategoryPlace(place),
                                            distance = place.distance,
                                            formattedDistance = place.formattedDistance
                                        )
                                    )
                                }
                                // addFavoritePlace launches its own coroutine and reads viewState
                                // then, so the update above must happen before this call.
                                addFavoritePlace()
                            }
                        }
                        // This check runs even after the category branch, so if searchPlace is
                        // also set, favoritePlace is overwritten with a record built from the
                        // search result.
                        if (_viewState.value.searchPlace != null) {
                            _viewState.value.searchPlace?.let { place ->
                                _viewState.update { currentState ->
                                    currentState.copy(
                                        favoritePlace = FavoritePlaceDisplayModel(
                                            favoriteRecord = getFavoriteRecordFromSearchPlace(place),
                                            distance = place.searchResult.distanceMeters,
                                            formattedDistance = place.formattedDistance
                                        )
                                    )
                                }
                                addFavoritePlace()
                            }
                        }
                    }
                }

                is MapBoxDirectionContainerEvents.StartNavigation -> {
                    // first() on a StateFlow returns the current value at once, without
                    // suspending.
                    val state: ViewState = this@MapboxDirectionViewModel.viewState.first()
                    _containerEventState.update {
                        // The navigation point is null only if none of the three sources has a
                        // coordinate. The name falls back to an empty string in the same way.
                        MapBoxFavoriteEvents.OnStartNavigation(
                            navigationPoint = state.favoritePlace?.favoriteRecord?.coordinate
                                ?: (state.categoryResult?.item?.coordinate)
                                ?: (state.searchPlace?.searchResult?.coordinate),
                            pointName = state.favoritePlace?.favoriteRecord?.name
                                ?: (state.categoryResult?.item?.name)
                                ?: (state.searchPlace?.searchResult?.name) ?: ""
                        )
                    }
                }

            }
        }
    }

    /**
     * Only an existing favorite with a non-null record is sent to the delete use case. Both
     * Failure and Success emit CloseDialog, so the dialog closes whichever way the call ends.
     * Loading emits nothing.
     */
    private fun deleteFavoritePlace() {
        _viewState.value.favoritePlace?.let {
            //remove the item from the list
            when (val record = it.favoriteRecord) {
                // With no record there is no use case call and no event, so the UI gets no
                // feedback.
                null -> Unit
                else -> {
                    viewModelScope.launch {
                        when (deleteFavoriteUseCase(record)) {
                            is ResultState.Failure -> {
                                Log.d("com.gardatec.maps.presentation.view.MapBoxFavoriteDetailsBottomDialog", "Favorite address can not be removed")
                                _containerEventState.update {
                                    MapBoxFavoriteEvents.CloseDialog
                                }
                            }

                            is ResultState.Loading -> Unit

                            is ResultState.Success -> {
                                Log.d("com.gardatec.maps.presentation.view.MapBoxFavoriteDetailsBottomDialog", "Favorite address removed")
                                _containerEventState.update {
                                    MapBoxFavoriteEvents.CloseDialog
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves whatever record is in favoritePlace when this coroutine runs. It emits ShowError on
     * Failure, ShowSuccess with the record's name on Success, and nothing on Loading.
     */
    private fun addFavoritePlace() {
        viewModelScope.launch {
            viewState.first().favoritePlace?.let { place ->
                place.favoriteRecord?.let { record ->
                    when (setFavoritePlaceUseCase(favoriteRecord = record)) {
                        is ResultState.Failure -> {
                            _containerEventState.update {
                                MapBoxFavoriteEvents.ShowError
                            }
                        }

                        is ResultState.Loading -> Unit

                        is ResultState.Success -> {
                            _containerEventState.update {
                                MapBoxFavoriteEvents.ShowSuccess(record.name)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call creates a new random UUID, so converting the same place twice gives two records
     * with different ids. types.first() throws NoSuchElementException if the search result lists
     * no types.
     */
    private fun getFavoriteRecordFromSearchPlace(place: SearchResultDisplayModel): FavoriteRecord {
        return FavoriteRecord(
            id = UUID.randomUUID().toString(),
            name = place.searchResult.name,
            descriptionText = place.searchResult.descriptionText,
            address = place.searchResult.address,
            routablePoints = place.searchResult.routablePoints,
            categories = place.searchResult.categories,
            makiIcon = place.searchResult.makiIcon,
            coordinate = place.searchResult.coordinate,
            type = place.searchResult.types.first(),
            metadata = place.searchResult.metadata
        )
    }

    /**
     * A category item carries less data than a search result. The description and metadata are set
     * to null, the type is fixed to POI, and only the house number, street and place are copied
     * into the address.
     */
    private fun getFavoriteFromCategoryPlace(searchResult: CategoryItemPlaceDisplayModel): FavoriteRecord {
        return FavoriteRecord(
            id = UUID.randomUUID().toString(),
            name = searchResult.item.name,
            descriptionText = null,
            address = SearchAddress(
                houseNumber = searchResult.item.address.houseNumber,
                street = searchResult.item.address.street,
                place = searchResult.item.address.place,
            ),
            routablePoints = searchResult.item.routablePoints,
            categories = searchResult.item.categories,
            makiIcon = searchResult.item.makiIcon,
            coordinate = searchResult.item.coordinate,
            type = SearchResultType.POI,
            metadata = null
        )
    }
}
