/*
 * The view model backs a favorite-place details screen. On creation it reads a favorite record and
 * a place type from saved state into a view state, then handles save, rename and delete events.
 * Renames change only the in-memory record. Save and delete pass the current record to their use
 * cases and publish the outcome in a separate nullable flow that starts at null. Both do nothing
 * when no record was loaded, and a Loading result publishes nothing.
 */
package com.gardatec.maps.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.maps.domain.usecase.DeleteFavoriteUseCase
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.gardatec.maps.presentation.events.MapBoxFavoriteContainerEvents
import com.gardatec.maps.presentation.events.MapBoxFavoriteEvents
import com.gardatec.maps.presentation.utils.MapBoxConst
import com.mapbox.search.record.FavoriteRecord
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.network.ResultState

class MapboxFavoriteDetailsViewModel @Inject constructor(
    private val setFavoritePlaceUseCase: SetFavoritePlaceUseCase,
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Holds the latest outcome for the container and is only ever overwritten, never cleared.
     * Setting an event equal to the current one emits nothing new, because StateFlow drops values
     * equal to its current value.
     */
    private val _containerEventState = MutableStateFlow<MapBoxFavoriteEvents?>(null)
    val containerEventState: StateFlow<MapBoxFavoriteEvents?> =
        _containerEventState.asStateFlow()

    init {
        viewModelScope.launch {
            _viewState.update {
                // A missing record leaves favoritePlace null, which makes both save and delete
                // return early.
                val favoritePlace =
                    savedStateHandle.get<FavoriteRecord?>("KEY_FAVORITE_PLACE")
                // A missing place type falls back to GENERAL, the same value as the ViewState
                // default.
                val placeType =
                    savedStateHandle.get<MapBoxConst.PlaceType?>("KEY_FAVORITE_PLACE_TYPE")
                        ?: MapBoxConst.PlaceType.GENERAL

                it.copy(
                    favoritePlace = favoritePlace,
                    placeType = placeType
                )
            }
        }
    }

    fun onEvent(event: MapBoxFavoriteContainerEvents) {
        when (event) {
            is MapBoxFavoriteContainerEvents.OnSaveFavoritePlace -> {
                viewModelScope.launch {
                    // first() on a StateFlow returns its current value at once. Any name set
                    // through OnFavoriteNameChanged is therefore part of the record that gets
                    // saved.
                    val favorite = viewState.first().favoritePlace ?: return@launch
                    when (setFavoritePlaceUseCase.invoke(favorite)) {
                        is ResultState.Failure -> {
                            _containerEventState.value = MapBoxFavoriteEvents.ShowError
                        }

                        is ResultState.Loading -> {
                            // Do nothing
                        }

                        is ResultState.Success -> {
                            // The success message carries the name of the record just saved, so it
                            // reflects any edit.
                            _containerEventState.value =
                                MapBoxFavoriteEvents.ShowSuccess(favorite.name)
                        }
                    }
                }
            }

            is MapBoxFavoriteContainerEvents.OnFavoriteNameChanged ->
                _viewState.update {
                    // With no record loaded, favoritePlace stays null but isInitialSetup still
                    // becomes false.
                    it.copy(
                        favoritePlace = it.favoritePlace?.copy(
                            name = event.name
                        ),
                        isInitialSetup = false
                    )
                }

            is MapBoxFavoriteContainerEvents.OnDeleteFavoritePlace -> {
                viewModelScope.launch {
                    // Reads the current value directly, which gives the same record as the first()
                    // call used when saving.
                    val favorite = _viewState.value.favoritePlace ?: return@launch
                    when (deleteFavoriteUseCase.invoke(favorite)) {
                        is ResultState.Failure -> {
                            Log.d(
                                "com.gardatec.maps.presentation.view.MapBoxFavoriteDetailsBottomDialog",
                                "Favorite address can not be removed"
                            )
                            // A failed delete shows an error and keeps the dialog open.
                            _containerEventState.value = MapBoxFavoriteEvents.ShowError
                        }

                        is ResultState.Loading -> {
                            // Do nothing
                        }

                        is ResultState.Success -> {
                            Log.d(
                                "com.gardatec.maps.presentation.view.MapBoxFavoriteDetailsBottomDialog",
                                "Favorite address removed"
                            )
                            // Unlike a successful save, which shows a message, a successful delete
                            // asks the container to close the dialog.
                            _containerEventState.value = MapBoxFavoriteEvents.CloseDialog
                        }
                    }
                }
            }
        }
    }

    /**
     * isInitialSetup starts true and flips to false on the first name change. Nothing here sets it
     * back.
     */
    data class ViewState(
        val favoritePlace: FavoriteRecord? = null,
        val isInitialSetup: Boolean = true,
        val placeType: MapBoxConst.PlaceType = MapBoxConst.PlaceType.GENERAL
    )
}
