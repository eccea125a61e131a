/*
 * Renders each delete-confirmation view state into its fragment. It toggles the loading overlay,
 * retitles the host activity when that is a MainActivity, and fills the details text, warning
 * title and delete button from the state's operation type. The details text has two lines: the
 * message for that type with the device or vehicle name filled in, then the premium-info notice.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewState
import kotlinx.coroutines.flow.FlowCollector

class DeleteDeviceStateCollector(private val fragment: DeleteDeviceConfirmationFragment) : FlowCollector<DeleteDeviceViewState> {
    override suspend fun emit(value: DeleteDeviceViewState) {
        fragment.notifyOverlayChanged(value.isLoading)
        (fragment.requireActivity() as? MainActivity)?.onTitleChanged(fragment.getString(value.operationType.title))
        // The device's display name wins over the vehicle alias, so a state carrying both shows
        // the device name.
        val name = value.device?.displayName ?: value.vehicle?.alias ?: ""
        // This is exhaustive over the two operation types, so adding a type forces a new message
        // choice here.
        val message = when (value.operationType) {
            DeleteDeviceViewModel.OperationType.VEHICLE -> R.string.devices_delete_vehicle_description
            DeleteDeviceViewModel.OperationType.DEVICE -> R.string.devices_delete_device_vehicle_desc
        }
        fragment.binding.txtDeleteDetails.text = String.format(
            "%s\n%s",
            fragment.getString(message, name),
            fragment.getString(R.string.delete_device_vehicle_lose_prmeium_info)
        )
        // The title and button texts come from resource ids held on the operation type itself, not
        // chosen in this collector.
        fragment.binding.txtDeleteTitleInfo.text =
            fragment.getString(value.operationType.cannotBeUndoneRes)
        fragment.binding.btnDelete.text = fragment.getString(value.operationType.buttonRes)
    }
}
