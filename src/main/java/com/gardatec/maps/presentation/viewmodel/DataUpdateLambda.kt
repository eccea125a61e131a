/*
 * Publishes a data update as the map view model's container event: success becomes a
 * snapshot-success event and an error becomes an operation-error event, both keyed by device name.
 */
package com.gardatec.maps.presentation.viewmodel

import app.mapui.data.DataUpdate
import app.mapui.data.ErrorState
import app.mapui.data.SuccessState
import app.mapui.event.BtOperationError
import app.mapui.event.BtSnapshotSuccess

class DataUpdateLambda(private val viewModel: MapViewModel) {
    operator fun invoke(it: DataUpdate) = when (it) {
        is SuccessState -> {
            viewModel.mutableContainerEventState.apply {
                // Retries with a freshly read value until the swap succeeds, replacing any event
                // written concurrently.
                while (!compareAndSet(value, BtSnapshotSuccess(it.deviceName))) {
                }
            }
        }
        is ErrorState -> {
            viewModel.mutableContainerEventState.apply {
                while (!compareAndSet(
                        value,
                        BtOperationError(it.deviceName, it.errorResId)
                    )
                ) {
                }
            }
        }
    }
}
