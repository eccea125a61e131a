/*
 * Turns a profile event into vehicle-select state: a close event stores the returned vehicles and
 * reports a transfer success to vehicleTo, an error sets the connected state, and a loaded event
 * does nothing.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.viewmodel.ProfileEvents
import kotlinx.coroutines.flow.update
import app.model.UserDataResponse

internal class VehicleSelectionUpdater(
    private val viewModel: VehicleSelectViewModel,
    private val vehicleTo: String
) {
    suspend fun update(event: ProfileEvents) {
        when (event) {
            is ProfileEvents.CloseEvent -> {
                val result = (event.data as UserDataResponse).data
                // Null response data sets an empty vehicle list rather than keeping the old one.
                viewModel.vehicleListHandler.setVehicles(result?.vehicles ?: emptyList())
                viewModel._eventState.update {
                    DeviceTransferSuccess(
                        viewModel.dashCamera.let { it?.displayName ?: "" },
                        vehicleTo
                    )
                }
            }

            is ProfileEvents.LoadedEvent -> Unit
            is ProfileEvents.ErrorEvent -> viewModel._eventState.update {
                ConnectedState.INSTANCE
            }
        }
    }
}
