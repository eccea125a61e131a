/*
 * Removes the favorite selected in the current view state and reports the outcome through the view
 * model's container event: an empty event on failure, or a success event carrying the place's
 * name.
 */
package com.gardatec.maps.presentation.viewmodel

import app.mapui.event.EmptyState
import app.mapui.event.Event
import app.mapui.event.ShowSuccess
import com.mapbox.search.record.FavoriteRecord
import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class FavoriteSelectionLambda(private val viewModel: FavoriteViewModel) {
    suspend operator fun invoke() {
        // Only the current snapshot of viewState is read; if no favorite place or no record is
        // selected, invoke returns without changing any state.
        viewModel.viewState.first()?.favoritePlace?.let {
            val favoriteRecord: FavoriteRecord = it.favoriteRecord ?: return
            when (viewModel.setFavoritePlaceUseCase.removeFavorite(favoriteRecord)) {
                is Failure -> {
                    viewModel.mutableContainerEventState.update {
                        val event: Event = EmptyState
                        event
                    } }

                IdleState -> {}
                is Success -> {
                    viewModel.mutableContainerEventState.update {
                        val event: ShowSuccess = ShowSuccess(favoriteRecord.name)
                        event
                    }
                }
            }
        }
    }
}
