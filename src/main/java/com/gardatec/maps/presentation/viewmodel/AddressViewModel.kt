/*
 * Holds the editing state for one favorite place and reacts to search-screen events. viewState
 * starts empty with the GENERAL place type, and init fills in the FavoriteRecord and PlaceType
 * from the saved navigation arguments when they are present. Text changes rename the held record
 * in place. A clear event deletes the record through the delete use case and reports the outcome
 * through containerEventState: ShowSuccess with the record's name, or EmptyState on failure.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.maps.domain.usecase.DeleteFavoriteUseCase
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.gardatec.maps.presentation.utils.MapBoxConst.PlaceType
import com.mapbox.search.record.FavoriteRecord
import app.mapui.event.SearchEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dortavio.core.common.network.ResultState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.mapui.event.ContainerEventState
import app.mapui.event.EmptyState
import app.mapui.event.SearchBackEvent
import app.mapui.event.SearchClearEvent
import app.mapui.event.SearchTextChangedEvent
import app.mapui.event.ShowSuccess

@HiltViewModel
class AddressViewModel @Inject constructor(
    private val setFavoritePlaceUseCase: SetFavoritePlaceUseCase,
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * This default stays in effect for each field whose saved argument is missing, and
     * isInitialSetup is never changed by this class.
     */
    private val _viewState = MutableStateFlow(
        FavoritePlaceViewState(
            favoritePlace = null,
            isInitialSetup = true, placeType = PlaceType.GENERAL
        )
    )
    val viewState: StateFlow<FavoritePlaceViewState> = _viewState.asStateFlow()

    /**
     * Stays null until a clear attempt finishes, then holds only the latest outcome.
     */
    private val _containerEventState = MutableStateFlow<ContainerEventState?>(null)
    val containerEventState: StateFlow<ContainerEventState?> = _containerEventState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each argument is applied on its own, so a present record with a missing place type
            // still keeps GENERAL.
            savedStateHandle.get<FavoriteRecord>(Extras.ARG_FAV_PLACE)?.let { favPlace ->
                _viewState.update { it.copy(favoritePlace = favPlace) }
            }
            savedStateHandle.get<PlaceType>(Extras.ARG_PLACE_NAME)?.let { placeName ->
                _viewState.update { it.copy(placeType = placeName) }
            }
        }
    }

    fun onEvent(event: SearchEvent) {
        when (event) {
            is SearchBackEvent -> {
                viewModelScope.launch {
                }
            }

            is SearchTextChangedEvent -> {
                // With no record held, the safe call yields null and the text is dropped;
                // otherwise only the name changes and the other record fields are kept.
                _viewState.update { it.copy(favoritePlace = it.favoritePlace?.copy(name = event.text)) }
            }

            is SearchClearEvent -> {
                viewModelScope.launch {
                    // first() returns the current state at once, so the deleted record carries any
                    // rename already made by text events.
                    viewState.first().favoritePlace?.let {
                        // A Loading result leaves containerEventState as it was.
                        when (deleteFavoriteUseCase(it)) {
                            is ResultState.Failure -> _containerEventState.value = EmptyState
                            is ResultState.Loading -> {}
                            is ResultState.Success -> _containerEventState.value =
                                ShowSuccess(it.name)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
