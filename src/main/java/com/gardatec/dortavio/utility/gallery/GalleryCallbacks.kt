/*
 * Turns repository results into controller actions: a success schedules a category refetch, and a
 * failure publishes an error to the videos flow.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.data.repository.ResultCallback
import error.GalleryError
import event.Failure
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class GalleryCallbacks(
    private val controller: GalleryConnectionController
) : ResultCallback {
    override fun onSuccess(key: String, value: String, data: Any?) {
        // The key, value and data arguments are ignored, so every success triggers the same
        // refetch one second later.
        controller.coroutineScope.launch {
            delay(1000L)
            controller.fetchGalleryCategories()
        }
    }

    override fun onFailure(message: String) {
        controller.galleryVideosFlow.update { Failure(GalleryError(message)) }
    }
}
