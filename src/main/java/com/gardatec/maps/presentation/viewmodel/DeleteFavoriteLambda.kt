/*
 * Deletes one favorite record through the view model's delete use case, then resets the view
 * model's container event to the idle favorite-setup event, whether the deletion succeeded or
 * failed.
 */
package com.gardatec.maps.presentation.viewmodel

import app.mapui.event.Event
import app.mapui.event.IdleFavoriteSetupState
import com.mapbox.search.record.FavoriteRecord
import dortavio.core.common.network.ResultState
import kotlinx.coroutines.flow.update

class DeleteFavoriteLambda(
    private val viewModel: FavoriteViewModel,
    private val favorite: FavoriteRecord
) {
    suspend operator fun invoke() {
        when (viewModel.deleteFavoriteUseCase(favorite)) {
            is ResultState.Failure -> {
                viewModel.mutableContainerEventState.update {
                    val event: Event = IdleFavoriteSetupState
                    event
                }
            }

            // A Loading result leaves the container event as it is, so only a finished call resets
            // it.
            ResultState.Loading -> {}
            is ResultState.Success -> {
                viewModel.mutableContainerEventState.update {
                    val event: Event = IdleFavoriteSetupState
                    event
                }
            }
        }
    }
}
