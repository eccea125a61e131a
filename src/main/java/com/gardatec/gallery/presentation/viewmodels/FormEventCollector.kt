package com.gardatec.gallery.presentation.viewmodels

import app.state.ErrorResult
import app.state.FormResult
import app.state.ProgressEvent
import app.state.SuccessResult
import kotlinx.coroutines.flow.getAndUpdate
import dortavio.core.ui.view.SnackBarType

class FormEventCollector(private val viewModel: GalleryViewModel, private val formEvent: GalleryEvent) {
    operator suspend fun invoke(event: FormResult) {
        when (event) {
            is ErrorResult -> {
                viewModel.showSnackBar(message = event.error, snackBarType = SnackBarType.ERROR)
            }

            is ProgressEvent -> {
                // Each progress value replaces the previous one rather than adding to it.
                viewModel.mutableViewState.getAndUpdate { currentState ->
                    currentState.copy(progress = event.value)
                }
            }

            is SuccessResult -> {
                // Success sets progress to 100 whatever the last ProgressEvent reported.
                viewModel.mutableViewState.getAndUpdate { currentState ->
                    currentState.copy(
                        progress = 100,
                        file = event.file
                    )
                }
                // Runs only after the state holds the file, so handling formEvent can read it.
                viewModel.handleEvent(formEvent)
            }
        }
    }
}
