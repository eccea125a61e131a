/*
 * Shows a confirmation screen for deleting a device or a vehicle and hands the actual deletion to
 * DeleteDeviceViewModel. The fragment collects two flows from the view model: a view state that
 * rebuilds the app bar, progress bar and texts on every emission, and one-off events that show
 * feedback or close the screen. The delete button only calls deleteDevice(), so every visible
 * result comes back through those two flows.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentDeviceRemovalConfirmationBinding
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel.OperationType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.view.SnackBarType
import dortavio.core.vbdelegate.viewBindingFragment

@AndroidEntryPoint
class DeleteDeviceFragment : Hilt_DeleteDeviceFragment(R.layout.fragment_device_removal_confirmation) {

    private val binding by viewBindingFragment(FragmentDeviceRemovalConfirmationBinding::bind)

    override fun getTitle(): String = getString(R.string.devices_delete_device_title)

    private val viewModel: DeleteDeviceViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts once the view lifecycle reaches CREATED and is cancelled when the
            // view is destroyed, so no binding access outlives the view.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each flow gets its own child coroutine because collect suspends indefinitely; a
                // single coroutine would never reach the second flow.
                launch {
                    viewModel.viewState.collect {
                        viewStateListener(it)
                    }
                }
                launch {
                    viewModel.viewEvents.collect {
                        eventsListener(it)
                    }
                }
            }
        }
        setupViews()
    }

    private fun setupViews() {
        binding.btnCancel.setOnClickListener {
            // return to the previous screen
            parentFragmentManager.popBackStack()
        }
        binding.btnDelete.setOnClickListener {
            viewModel.deleteDevice()
        }
    }

    private fun eventsListener(eventState: DeleteDeviceViewModel.DeviceEventState) {
        if (eventState is DeleteDeviceViewModel.DeviceEventState.ShowError) {
            // Only API and network failures produce feedback; any other error type is silently
            // ignored.
            when (eventState.errorType) {
                DeleteDeviceViewModel.DeviceEventState.ShowError.ErrorType.API_ERROR -> {
                    // The failure message comes from the operation type, so device and vehicle
                    // deletions show different texts.
                    showSnackBar(getString(eventState.operation.deleteFailedRes), SnackBarType.ERROR)
                }
                DeleteDeviceViewModel.DeviceEventState.ShowError.ErrorType.NETWORK -> {
                    Toast.makeText(requireContext(),
                        getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {}
            }
        } else if (eventState is DeleteDeviceViewModel.DeviceEventState.ShowSuccess) {
            showSnackBar(getString(eventState.operation.deleteSuccessRes), SnackBarType.SUCCESS)
        } else if (eventState is DeleteDeviceViewModel.DeviceEventState.GoBack) {
            parentFragmentManager.popBackStack()
            // A vehicle deletion pops one extra back-stack entry, leaving both this screen and the
            // one beneath it.
            if(eventState.operation == DeleteDeviceViewModel.OperationType.VEHICLE){
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun viewStateListener(viewState: DeleteDeviceViewModel.ViewState) {
        // The app bar is reconfigured on every state, and only when the host activity is
        // MainActivity.
        showActivityProgressBar(viewState.isLoading)
        (requireActivity() as? MainActivity)?.setupAppBar(getString(viewState.operationType.title), rightActionIcon = true)

        // The name comes from the device's display name, falling back to the vehicle's alias, then
        // to an empty string.
        val name = viewState.device?.deviceDisplayName ?: viewState.vehicle?.alias ?: ""
        val deleteDetails = when (viewState.operationType) {
            OperationType.DEVICE -> R.string.devices_delete_device_vehicle_desc
            OperationType.VEHICLE -> R.string.devices_delete_vehicle_description
        }

        // The text is two lines: the operation-specific description with the name inserted, then
        // the shared premium-loss notice.
        binding.txtDeleteDetails.text = String.format("%s\n%s",
            getString(
            deleteDetails,
            name
        ),
            getString(R.string.delete_device_vehicle_lose_prmeium_info)
        )
        binding.txtDeleteTitleInfo.text = getString(viewState.operationType.cannotBeUndoneRes)
        binding.btnDelete.text = getString(viewState.operationType.buttonRes)
    }
}
