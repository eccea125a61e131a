/*
 * Handles the vehicle view model's events: DeviceMessageDismissed shows a save-failure error
 * snackbar and is marked handled, while Success closes this screen and shows a success snackbar on
 * a parent DeviceTransferFragment.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.DeviceMessageDismissed
import com.gardatec.dortavio.viewmodel.VehicleViewModel
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.utils.SnackBarHelper
import dortavio.core.ui.view.SnackBarType

/**
 * Handles the events of [VehicleViewModel] for the vehicle creation screen.
 *
 * @param fragment Host fragment for event handling.
 */
internal class VehicleEventStateAdapter(private val fragment: CreateVehicleFragment) : FlowCollector<VehicleViewModel.EventState> {override suspend fun emit(t: VehicleViewModel.EventState) {
        when (t) {
            is DeviceMessageDismissed -> {
                // The view is null once this fragment's view is gone; the snackbar is then
                // skipped, but the event is still marked handled.
                fragment.view?.let { view ->
                    SnackBarHelper.showSnackBar(
                        view,
                        fragment.getString(R.string.failed_to_save_vehicle),
                        SnackBarType.ERROR
                    )
                }
                fragment.viewModel.eventHandled()
            }

            is VehicleViewModel.EventState.Success -> {
                // Success is not passed to eventHandled; the snackbar goes on the parent's view,
                // so it stays visible after this one closes.
                fragment.dismiss()

                // Show the success message on the parent fragment
                (fragment.parentFragment as? DeviceTransferFragment)?.view?.let { view ->
                    SnackBarHelper.showSnackBar(
                        view,
                        fragment.getString(R.string.devices_add_vehicle_success_title),
                        SnackBarType.SUCCESS
                    )
                }
            }

            else -> Unit
        }
    }
}
