/*
 * Switches the gallery to files mode: prepares, publishes FILES, waits 2.5 seconds, then loads all
 * files through CameraGalleryManager.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.dortavio.utility.gallery.CameraGalleryManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun GalleryViewModel2.SwitchToFilesModeJob() {
    prepareForFilesMode()
    _cameraModeStateFlow.update { CameraMode.FILES }
    delay(2500L)
    (galleryRepository as CameraGalleryManager).loadAllFiles()
}
