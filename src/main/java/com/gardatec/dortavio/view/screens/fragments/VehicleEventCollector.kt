/*
 * Turns vehicle view model events into feedback on the details screen. A DeviceMessageDismissed
 * event shows a save-failure error and marks the event handled. A Success event shows a save or
 * edit message, then either resets onboarding or pops the back stack. Any other event is ignored.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.OnboardingActivity
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import com.gardatec.dortavio.viewmodel.DeviceMessageDismissed
import com.gardatec.dortavio.viewmodel.VehicleViewModel
import com.gardatec.dortavio.viewmodel.VehicleViewModel.EventState.Success.OperationType
import app.setup.events.OnReset
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

class VehicleEventCollector(private val fragment: VehicleDetailsFragment) :
    FlowCollector<VehicleViewModel.EventState> {

    override suspend fun emit(value: VehicleViewModel.EventState) {
        when (value) {
            is DeviceMessageDismissed -> {
                val message = fragment.getString(R.string.failed_to_save_vehicle)
                fragment.showSnackbarMessage(message, SnackBarType.ERROR)
                fragment.viewModel.eventHandled()
            }

            is VehicleViewModel.EventState.Success -> {
                // This when is used as an expression, so a new OperationType value will not
                // compile until it gets a message here.
                val message =
                    when (value.operationType) {
                        OperationType.SAVE ->
                            fragment.getString(R.string.devices_add_vehicle_success_title)

                        OperationType.EDIT ->
                            fragment.getString(R.string.devices_edit_vehicle_success_title)
                    }

                fragment.showSnackbarMessage(message, SnackBarType.SUCCESS)

                // Inside OnboardingActivity, the view model is taken from the activity's scope, so
                // the reset reaches the OnboardingViewModel the activity shares. Anywhere else,
                // the screen is simply popped.
                if (fragment.activity is OnboardingActivity) {
                    ViewModelProvider(fragment.requireActivity()).get(
                        OnboardingViewModel::class.java,
                    ).onEvent(OnReset.INSTANCE)
                } else {
                    fragment.parentFragmentManager.popBackStack()
                }
            }

            else -> {}
        }
    }
}
