/*
 * The photo is read from viewState once, at call time, and each stream result goes to
 * HandleGalleryEventLambda until the scope is cancelled.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.gardatec.dortavio.utility.gallery.CameraGalleryManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Starts collecting the gallery file stream in the given scope.
class ObserveGalleryEventsLambda(private val viewModel: PhotoDetailsViewModel) {
    /**
     * Throws ClassCastException unless the repository is a CameraGalleryManager.
     */
    operator fun invoke(scope: CoroutineScope) {
        (viewModel.galleryRepository as CameraGalleryManager).streamGalleryFile(
            file = viewModel.viewState.value.galleryPhoto,
        )
            .onEach(HandleGalleryEventLambda(viewModel)::invoke)
            .launchIn(scope)
    }
}
