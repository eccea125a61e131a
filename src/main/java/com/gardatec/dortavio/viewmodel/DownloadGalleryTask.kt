package com.gardatec.dortavio.viewmodel

import event.Failure
import event.Success
import kotlinx.coroutines.flow.update

/**
 * Handles each result of the vehicle reload that follows a device transfer. Success reports the
 * transfer with the camera's name and the alias of the vehicle it moved to; a failure restores
 * ConnectedState, as VehicleEventCollector2 does for a failed transfer.
 */
class DownloadGalleryTask(
    private val viewModel: VehicleSelectViewModel,
    private val vehicleTo: String
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (result) {
            is Success<*> -> viewModel._eventState.update {
                DeviceTransferSuccess(viewModel.dashCamera?.deviceDisplayName.orEmpty(), vehicleTo)
            }

            is Failure -> viewModel._eventState.update { ConnectedState.INSTANCE }

            else -> {}
        }
    }
}
