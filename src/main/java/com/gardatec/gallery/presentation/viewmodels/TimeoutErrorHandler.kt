/*
 * Handles errors from a flow in the shape of a catch handler for GalleryViewModel2. A
 * TimeoutCancellationException becomes an error snackbar saying the camera is not responding, and
 * any other throwable is thrown again.
 */
package com.gardatec.gallery.presentation.viewmodels

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import app.resources3.StringResources
import dortavio.core.ui.view.SnackBarType

class TimeoutErrorHandler(private val viewModel: GalleryViewModel2) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        when (throwable) {
            is TimeoutCancellationException -> {
                viewModel.eventStateFlow.value = ShowSnackBar(StringResources.error_tcp_camera_not_responding, SnackBarType.ERROR)
            }
            else -> {
                throw throwable
            }
        }
    }
}
