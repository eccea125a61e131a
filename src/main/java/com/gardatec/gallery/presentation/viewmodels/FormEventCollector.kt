/*
 * Applies download events to the gallery view state. An error shows its text in an error snackbar,
 * and progress stores the reported value. Success stores the file, sets progress to 100, then
 * passes the stored formEvent to handleEvent.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.gallery.domain.models.DownloadEvent
import kotlinx.coroutines.flow.getAndUpdate
import dortavio.core.ui.view.SnackBarType

class FormEventCollector(private val viewModel: GalleryViewModel, private val formEvent: GalleryEvent) {
    operator suspend fun invoke(event: DownloadEvent) {
        when (event) {
            is DownloadEvent.Error -> {
                viewModel.showSnackBar(message = event.error, snackBarType = SnackBarType.ERROR)
            }

            is DownloadEvent.Progress -> {
                viewModel.mutableViewState.getAndUpdate { currentState ->
                    currentState.copy(progress = event.value)
                }
            }

            is DownloadEvent.Success -> {
                // Progress is set to 100 on success, so the bar ends full even if the last
                // Progress event reported less.
                viewModel.mutableViewState.getAndUpdate { currentState ->
                    currentState.copy(
                        progress = 100,
                        file = event.file
                    )
                }
                // handleEvent runs after the state update, so by then the view state already holds
                // the downloaded file.
                viewModel.handleEvent(formEvent)
            }
        }
    }
}
