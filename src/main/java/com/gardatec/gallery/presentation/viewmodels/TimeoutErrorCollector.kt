/*
 * Maps a coroutine timeout to the camera-not-responding error snackbar event and rethrows every
 * other throwable.
 */
package com.gardatec.gallery.presentation.viewmodels

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import app.resources3.StringResources
import dortavio.core.ui.view.SnackBarType

class TimeoutErrorCollector(private val viewModel: GalleryViewModel2) {
    suspend operator fun invoke(e: Throwable) {
        // Only timeouts are absorbed here. Rethrowing everything else lets the calling coroutine
        // or an outer handler deal with it.
        when (e) {
            is TimeoutCancellationException -> {
                // The event value is replaced outright, so any earlier event that is still pending
                // is overwritten.
                viewModel.eventStateFlow.update {
                    ShowSnackBar(
                        StringResources.error_tcp_camera_not_responding,
                        SnackBarType.ERROR
                    )
                }
            }

            else -> throw e
        }
    }
}
