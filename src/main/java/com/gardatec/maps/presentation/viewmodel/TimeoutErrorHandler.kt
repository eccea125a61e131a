/*
 * Turns a coroutine timeout into a BtOperationError carrying the camera-not-responding string in
 * the container event state; any other throwable is rethrown unchanged to the caller.
 */
package com.gardatec.maps.presentation.viewmodel

import app.mapui.event.BtOperationError
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import app.resources7.StringResources

class TimeoutErrorHandler (private val mapViewModel: MapViewModel) {
    suspend fun handleError(e: Throwable) {
        if (e is TimeoutCancellationException) {
            mapViewModel.mutableContainerEventState.update {
                BtOperationError(null, StringResources.error_tcp_camera_not_responding)
            }
        } else {
            throw e
        }
    }
}
