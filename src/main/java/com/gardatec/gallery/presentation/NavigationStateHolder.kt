package com.gardatec.gallery.presentation

/**
 * Shows the progress of [owner]'s gallery view model on its bar and label while collected.
 */
class NavigationStateHolder(private val owner: DownloadFileDialog) {
    suspend fun start() {
        owner.galleryViewModel.viewState.collect { state ->
            owner.binding.progressBarDownload.progress = state.progress
            owner.binding.tvDownloadProgress.text = "${state.progress}%"
        }
    }
}
