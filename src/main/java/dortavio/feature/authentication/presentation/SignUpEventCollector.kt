/*
 * Renders one-off sign-up events from the view model's eventState onto the fragment's binding.
 * Each state first hides the progress and error views, then shows only what it needs: error text,
 * a progress overlay with a message, a no-connection snackbar or a success dialog. The
 * network-error state and the dialog's OK button both send EventProcessed back to the view model.
 * collect() suspends for as long as the flow keeps emitting.
 */
package dortavio.feature.authentication.presentation

import android.view.View
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.EventProcessed
import resources.LayoutIds
import app.resources2.ResourceIds
import app.resources2.StringIds
import dortavio.core.ui.view.SnackBarType
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.ShowLoading.LoadingMessage
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.ShowError
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.ShowLoading
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.ShowNetworkError
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.Success

class SignUpEventCollector(
    private val fragment: SignUpFragment
) {
    suspend fun collect() {
        fragment.viewModel.eventState.collect { state ->
            val binding = fragment.binding

            // Both overlays are cleared before each state, so a leftover spinner or error from the
            // previous event never stays on screen.
            binding.progressBarWrapper.visibility = View.GONE
            binding.errorTextView.visibility = View.GONE

            when (state) {

                // A null state means no pending event and leaves both overlays hidden.
                null -> {}

                is ShowError -> {
                    binding.errorTextView.text = state.message
                    binding.errorTextView.visibility = View.VISIBLE
                }

                is ShowLoading -> {

                    when (state.loadingMessage) {

                        LoadingMessage.RETRIEVE_COUNTRIES -> {
                            // While countries load, the progress overlay is shown with an empty
                            // message.
                            binding.txtLoadingMessage.text = ""
                        }

                        LoadingMessage.REGISTER_ACCOUNT -> {
                            binding.txtLoadingMessage.text = fragment.getString(
                                StringIds.signup_registering_the_account
                            )
                        }
                    }

                    // The overlay is shown after the text is set, for either loading message.
                    binding.progressBarWrapper.visibility = View.VISIBLE
                }

                is ShowNetworkError -> {
                    // No connection: the message is shown once and the event is marked handled.
                    fragment.showSnackbarMessage(
                        fragment.getString(StringIds.no_internet_connection),
                        SnackBarType.ERROR,
                        0
                    )
                    fragment.viewModel.onEvent(EventProcessed)
                }

                is Success -> {
                    // The view is inflated with no parent because the dialog hosts it through
                    // setView.
                    val dialogView = fragment.layoutInflater.inflate(
                        LayoutIds.thanks_alert_signup,
                        null
                    )

                    val okButton = dialogView.findViewById<TextView>(
                        ResourceIds.btn_thanks
                    )

                    // The !! throws NullPointerException if the inflated layout lacks this id.
                    dialogView.findViewById<TextView>(ResourceIds.thanks_title)!!
                        .text = fragment.getString(
                        StringIds.verify_signup_title
                    )

                    dialogView.findViewById<TextView>(ResourceIds.thanks_message)!!
                        .text = fragment.getString(
                        StringIds.verify_signup_message
                    )

                    val dialog =
                        MaterialAlertDialogBuilder(
                            fragment.requireContext()
                        ).apply {
                            setView(dialogView)
                            // With cancelling disabled, back presses and outside taps do not close
                            // the dialog, so the OK button is the only way out and the sign-in
                            // navigation always happens.
                            setCancelable(false)
                        }.create()

                    dialog.show()

                    // Closing the dialog sends the user to the sign-in screen
                    okButton!!.setOnClickListener {
                        // The event is marked handled before leaving, so the Success state is
                        // cleared in the view model.
                        fragment.viewModel.onEvent(EventProcessed)
                        AuthenticationActivityHolder.start(
                            fragment.requireContext(),
                            ResourceIds.signInFragment
                        )
                        // The dialog is dismissed only after navigation has been started.
                        dialog.dismiss()
                    }
                }

            }
        }
    }
}
