/*
 * Renders each emitted vehicle list state on the account vehicle fragment, choosing which views to
 * show from whether the list is empty.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.gardatec.dortavio.viewmodel.VehicleListState
import kotlinx.coroutines.flow.FlowCollector

class VehicleStateCollector(private val fragment: AccountVehicleFragment) : FlowCollector<VehicleListState> {
    override suspend fun emit(value: VehicleListState) {
        with(fragment) {
            with(value) {
                // A non-empty list shows the list and hides both the add button and the details
                // text; an empty list does the reverse.
                binding.recycleViewVehicleInfo.isVisible = vehicleList.isNotEmpty()
                binding.btnAddVehicle.isGone = vehicleList.isNotEmpty()
                binding.txtDetails.isVisible =vehicleList.isEmpty()
                // On an empty list the adapter is not touched, so its old rows remain but are
                // hidden; a non-empty list is copied and then fully redrawn.
                if (vehicleList.isNotEmpty()) {
                    vehicleCameraAdapter.updateVehicles(ArrayList(vehicleList))
                    vehicleCameraAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
