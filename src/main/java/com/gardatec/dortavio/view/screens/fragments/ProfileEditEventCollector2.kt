/*
 * Turns profile-edit events into UI reactions on the fragment it was built with. Every event first
 * reports receipt and hides the progress indicator. The when block then may re-show the indicator,
 * show an error or success snackbar, or leave the screen. For close, error, settings and back
 * events it also tells the view model the event is handled.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.ResponseMessages
import com.gardatec.dortavio.viewmodel.BackEvent
import com.gardatec.dortavio.viewmodel.CloseEvent
import com.gardatec.dortavio.viewmodel.ErrorEvent
import com.gardatec.dortavio.viewmodel.OpenDeviceEvent
import com.gardatec.dortavio.viewmodel.OpenSettingsEvent
import com.gardatec.dortavio.viewmodel.ProfileEditEvent
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.base.showSnackbarMessage
import dortavio.core.ui.view.SnackBarType

class ProfileEditEventCollector2(private val fragment: ProfileEditFragment) :
    FlowCollector<ProfileEditEvent> {
    override suspend fun emit(value: ProfileEditEvent) {
        fragment.onEventReceived()
        // Hiding first means only OpenDeviceEvent ends with the indicator visible.
        fragment.setProgressVisible(false)
        when (value) {
            is OpenDeviceEvent -> {
                fragment.setProgressVisible(true)
            }

            is CloseEvent -> {
                // CloseEvent is reported as a lost internet connection, and the text passes
                // through ResponseMessages before display.
                val internetNotAvailable = ResponseMessages.resolveMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.no_internet_connection)
                )
                fragment.showSnackbarMessage(internetNotAvailable, SnackBarType.ERROR)
                fragment.viewModel.eventHandled()
            }

            is ErrorEvent -> {
                // A null error falls back to a fixed text, which is then resolved the same way.
                val errorMessage = value.error ?: "API Response failed"
                val apiFailedError: String =
                    ResponseMessages.resolveMessage(fragment.requireContext(), errorMessage)
                fragment.showSnackbarMessage(apiFailedError, SnackBarType.ERROR)
                fragment.viewModel.eventHandled()
            }

            is OpenSettingsEvent -> {
                fragment.viewModel.eventHandled()
            }

            else -> {
                // Event kinds other than BackEvent get no reaction beyond the common steps above.
                if (value is BackEvent) {
                    val savedSuccessfully =
                        fragment.getString(R.string.account_changes_saved_success_alert_message)
                    fragment.showSnackbarMessage(savedSuccessfully, SnackBarType.SUCCESS)
                    fragment.viewModel.eventHandled()
                    fragment.parentFragmentManager.popBackStack()
                }
            }
        }
    }
}
