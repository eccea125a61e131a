/*
 * Turns a data update into the container event shown to the user, replacing any earlier event: a
 * success becomes BtFavoriteSuccess and an error becomes BtOperationError.
 */
package com.gardatec.maps.presentation.viewmodel

import app.mapui.data.DataUpdate
import app.mapui.data.ErrorState
import app.mapui.data.SuccessState
import app.mapui.event.BtFavoriteSuccess
import app.mapui.event.BtOperationError
import kotlinx.coroutines.flow.update

private suspend inline fun MapViewModel.handleUserEvent(event: DataUpdate) {
    when (event) {
        is SuccessState -> {
            mutableContainerEventState.update {
                BtFavoriteSuccess(deviceName = event.deviceName)
            }
        }
        is ErrorState -> mutableContainerEventState.update {
            // The error resource id is passed through unchanged.
            BtOperationError(
                deviceName = event.deviceName,
                errorMessageResId = event.errorResId
            )
        }
    }
}
