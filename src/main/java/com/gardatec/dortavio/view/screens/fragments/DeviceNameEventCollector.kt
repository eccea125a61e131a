/*
 * Reacts to one-shot device name events from the host's view model. On success it shows a snackbar
 * and pops the back stack. On an API error it shows an error snackbar, and on a network error it
 * shows a short toast. Any other event is ignored.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.widget.Toast
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel.DeviceEventState
import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel.DeviceEventState.ShowError.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

class DeviceNameEventCollector(
    private val host: EditDeviceNameFragment
) : FlowCollector<DeviceEventState> {
    override suspend fun emit(event: DeviceEventState) {
        when (event) {
            is DeviceEventState.ShowSuccess -> {
                host.showSnackbarMessage(
                    host.getString(R.string.nickname_saved_successfully),
                    SnackBarType.SUCCESS
                )
                // Leaves the edit screen once the nickname has been saved.
                host.parentFragmentManager.popBackStack()
            }
            is DeviceEventState.ShowError -> when (event.errorType) {
                ErrorType.API_ERROR ->
                    host.showSnackbarMessage(
                        host.getString(R.string.failed_to_save_nickname),
                        SnackBarType.ERROR
                    )
                // Network failures are reported through a toast instead of the snackbar used for
                // API failures.
                ErrorType.NETWORK ->
                    Toast.makeText(
                        host.requireContext(),
                        host.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
            }
            else -> {}
        }
        // Runs after every event, including the ignored ones, so the view model is always told
        // that the event was consumed.
        host.viewModel.eventHandled()
    }
}
