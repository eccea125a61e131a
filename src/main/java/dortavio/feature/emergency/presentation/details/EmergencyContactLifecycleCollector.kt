/*
 * Binds the emergency contact details fragment to its view model while the view lifecycle is at
 * least CREATED. Two coroutines run side by side. One renders each form state into the inputs,
 * warning, save button and validation errors. The other turns one-off events into overlay,
 * snackbar and navigation changes, and reports most handled events back through eventHandled.
 */
package dortavio.feature.emergency.presentation.details

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import app.resources9.StringResources
import dortavio.feature.emergency.presentation.model.EmergencyContactEvent
import dortavio.core.ui.view.SnackBarType
import dortavio.feature.emergency.presentation.EmergencyActivityHolder

internal suspend fun EmergencyContactDetailsFragment.collectLifecycle() {
    // repeatOnLifecycle suspends until the view lifecycle is destroyed. It cancels both collectors
    // when the lifecycle drops below CREATED and restarts them if it returns to CREATED.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

        launch {
            viewModel.viewState.collect { formState ->
                binding.run {
                    // The inputs are written only from an initial-setup state, so later states
                    // leave the user's typed text as it is.
                    if (formState.isInitialSetup) {
                        nameInput.setText(formState.name)
                        phoneCountryPicker.setFullNumber(formState.contact.phoneNumber)
                        emailInput.setText(formState.contact.email)
                    }

                    maydayNotificationWarning.isVisible = formState.showMaydayWarning

                    buttonSave.isEnabled = formState.canSave

                    showValidationError(nameContainer, formState.nameValidation)
                    showValidationError(phoneInputContainer, formState.phoneValidation)
                    showValidationError(emailInputContainer, formState.emailValidation)
                }
            }
        }

        launch {
            viewModel.eventState.collect { state ->
                binding.run {
                    // The overlay is reset on every event, so only a Loading event leaves it
                    // switched on.
                    notifyOverlayChanged(false)

                    when (state) {
                        is EmergencyContactEvent.Loading -> {
                            notifyOverlayChanged(true)
                        }

                        is EmergencyContactEvent.DataReceived -> {
                            // DataReceived needs no UI change here; it is only marked handled.
                            viewModel.eventHandled()
                        }

                        is EmergencyContactEvent.NetworkError -> {
                            showSnackbarMessage(
                                getString(StringResources.no_internet_connection),
                                SnackBarType.ERROR
                            )
                            viewModel.eventHandled()
                        }

                        is EmergencyContactEvent.Error -> {
                            // A null or whitespace-only error falls back to the generic
                            // save-contacts message.
                            val errorMessage = if (state.error.isNullOrBlank()) {
                                getString(StringResources.emergency_services_save_contacts)
                            } else {
                                state.error
                            }
                            showSnackbarMessage(errorMessage, SnackBarType.ERROR)
                            viewModel.eventHandled()
                        }

                        is EmergencyContactEvent.Updated -> {
                            showSnackbarMessage(
                                getString(StringResources.account_changes_saved_success_alert_message),
                                SnackBarType.SUCCESS
                            )
                            viewModel.eventHandled()
                            // A host implementing EmergencyActivityHolder is closed entirely; any
                            // other host only pops this fragment from the back stack.
                            if (activity is EmergencyActivityHolder) {
                                requireActivity().finish()
                            } else {
                                parentFragmentManager.popBackStack()
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
