package com.gardatec.gallery.presentation.viewmodels

import app.state.ConnectionEvent
import app.state.DisconnectedState
import kotlinx.coroutines.flow.update

class ResetStateOnEventLambda(private val viewModel: GalleryViewModel) {
    suspend operator fun invoke(event: ConnectionEvent) {
        // Only a disconnect resets the event state to idle; every other event leaves it untouched.
        when (event) {
            is DisconnectedState -> {
                viewModel.mutableEventState.update { IdleUiState.INSTANCE }
            }

            else -> {}
        }
    }
}
