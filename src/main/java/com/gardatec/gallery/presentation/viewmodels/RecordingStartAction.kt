package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.dortavio.utility.gallery.CameraGalleryManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Requests the camera files, waits, then switches the camera mode to recording
 */
class RecordingStartAction(
    private val viewModel: GalleryViewModel2,
) {
    suspend fun run() {
        val galleryManager = (viewModel.galleryRepository as CameraGalleryManager)
        galleryManager.requestCameraFiles()
        // Waits a fixed 2500 ms instead of for the files; cancellation here leaves the mode
        // unchanged.
        delay(2500)
        viewModel.cameraModeStateFlow.update {
            CameraMode.RECORDING
        }
        // Dismissed only after the mode switch to RECORDING.
        viewModel.dismissEvent()
    }
}
