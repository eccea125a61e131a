/*
 * Success emits the downloaded file as an event and sets the view's image path, errors emit
 * OnError, and progress events change nothing.
 */
package com.gardatec.gallery.presentation.viewmodels

import kotlinx.coroutines.flow.update
import app.state.ErrorResult
import app.state.FormResult
import app.state.ProgressEvent
import app.state.SuccessResult

// Applies one event of the gallery file stream to the state of PhotoDetailsViewModel.
class HandleGalleryEventLambda(private val viewModel: PhotoDetailsViewModel) {
    suspend operator fun invoke(event: FormResult) {
        when (event) {
            is ProgressEvent -> { }
            is SuccessResult -> {
                viewModel.eventStateFlow.update { AmbarellaPhotoDownloaded(event.data) }
                // isLoading is cleared only on success, and errors leave it as it was.
                viewModel.viewStateFlow.update { it.copy(imagePath = event.data.absolutePath, isLoading = false) }
            }

            is ErrorResult -> {
                viewModel.eventStateFlow.update { OnError(messageText = event.error) }
            }
        }
    }
}
