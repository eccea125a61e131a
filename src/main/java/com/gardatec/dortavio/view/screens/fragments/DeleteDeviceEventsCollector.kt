package com.gardatec.dortavio.view.screens.fragments

import android.widget.Toast
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel.DeviceEventState.ShowError.ErrorType
import com.gardatec.dortavio.viewmodel.ShowErrorEvent
import com.gardatec.dortavio.viewmodel.ShowSuccessAndGoBack
import com.gardatec.dortavio.viewmodel.ViewModelStabilityMarker
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

/**
 * Event collector for [DeleteDeviceViewModel] events.
 *
 * Keeps the handling of delete events for [DeleteDeviceConfirmationFragment] out of the Fragment class.
 */
class DeleteDeviceEventsCollector(private val fragment: DeleteDeviceConfirmationFragment) : FlowCollector<ViewModelStabilityMarker> {
    /**
     * Collect function for [ViewModelStabilityMarker] events.
     *
     * When an event is emitted, either:
     * 1. [ShowErrorEvent] shows an API error Snackbar or a network Toast.
     * 2. [ShowSuccessAndGoBack] shows a success Snackbar and navigates back (`popBackStack()`).
     */
    override suspend fun emit(value: ViewModelStabilityMarker) {
        when (value) {
            is ShowErrorEvent -> {
                val type = value.errorType
                when (type){
                    // API errors use the operation's own failure string, so each operation type
                    // reports its own message.
                    ErrorType.API_ERROR -> fragment.showSnackbarMessage(fragment.getString(value.operation.deleteFailedRes), SnackBarType.ERROR)
                    // Network errors ignore the operation and always show the same short Toast.
                    ErrorType.NETWORK -> Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show()
                }
            }
            is ShowSuccessAndGoBack ->{
                fragment.showSnackbarMessage(fragment.getString(value.operation.deleteSuccessRes), SnackBarType.SUCCESS)
                // The first pop removes this confirmation screen.
                fragment.parentFragmentManager.popBackStack()

                // Missing arguments or a missing key both count as false.
                val shouldPopDetailSettings = fragment.arguments?.getBoolean("key_pop_device_settings", false) == true
                // Vehicle deletes, or callers that set the flag, also pop the next entry, so two
                // entries go in total. The overlay is then turned off.
                if (value.operation == DeleteDeviceViewModel.OperationType.VEHICLE || shouldPopDetailSettings) {
                    fragment.parentFragmentManager.popBackStack()
                    fragment.notifyOverlayChanged(false)
                }
            }
        }
    }
}
