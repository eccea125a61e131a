package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.dortavio.utility.gallery.CameraGalleryManager
import kotlinx.coroutines.flow.update

// Coroutine body run from PhotoDetailsViewModel: loads the current file, then clears the loading flag.
class StopStreamLambda(private val viewModel: PhotoDetailsViewModel) {
    /**
     * The cast throws unless the repository is a CameraGalleryManager.
     */
    suspend operator fun invoke() {
        (viewModel.galleryRepository as CameraGalleryManager)
            .loadGalleryFile(viewModel.viewStateFlow.value.galleryPhoto)
        // Loading is cleared only after loadGalleryFile returns.
        viewModel.viewStateFlow.update { it.copy(isLoading = false) }
        viewModel.eventStateFlow.update { LoadingUiState }
    }
}
