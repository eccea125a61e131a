/*
 * Saves the favorite record held in the view model through the add-favorite use case. A failure or
 * a success resets the container event state to IdleFavoriteSetupState. An idle result leaves that
 * state as it is.
 */
package com.gardatec.maps.presentation.viewmodel

import app.mapui.event.IdleFavoriteSetupState
import com.mapbox.search.record.FavoriteRecord
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.update

suspend fun syncFavoriteRecord(
    viewModel: AddressViewModel
) {
    // Nothing happens when no favorite place is held.
    viewModel.favoritePlaceState.value.favoritePlace?.let { place: FavoriteRecord ->
        viewModel.addFavoriteUseCase.addFavorite(recordModel = place).let { result: Result2<Boolean> ->
            when (result) {
                is Failure -> {
                    viewModel.containerEventState.update { _  -> IdleFavoriteSetupState }
                }
                is IdleState ->{

                }
                is Success -> {
                    viewModel.containerEventState.update { _  -> IdleFavoriteSetupState }
                }
            }


        }
    }
}
