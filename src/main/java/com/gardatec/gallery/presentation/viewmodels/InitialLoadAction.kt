/*
 * Loads all gallery files through the view model's repository, which must be a
 * CameraGalleryManager or the cast throws.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.dortavio.utility.gallery.CameraGalleryManager

/**
 * Execute initial load action
 */
class InitialLoadAction(
    private val viewModel: GalleryViewModel2,
) {
    suspend fun run() {
        val galleryManager = (viewModel.galleryRepository as CameraGalleryManager)
        galleryManager.loadAllFiles()
    }
}
