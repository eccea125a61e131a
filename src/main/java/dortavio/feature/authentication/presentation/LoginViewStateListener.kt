/*
 * Draws each LoginFormViewState onto the login screen's views. It syncs the text fields and
 * toggles the progress and resend-email layouts. It also enables the sign-in button and shows or
 * clears the validation errors on the email and password fields.
 */
package dortavio.feature.authentication.presentation

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import app.presentation.state.LoginFormViewState
import app.validation.ValidationError
import app.validation.ValidationSuccess

internal class LoginViewStateListener(private val fragment: LoginFragment) :
    FlowCollector<LoginFormViewState> {
    override suspend fun emit(value: LoginFormViewState): Unit = with(fragment) {
        binding.run {
            // The text is set only when it differs. Calling setText with equal text would reset
            // the cursor and fire text watchers again, which could feed edits back into the state.
            if (value.email != binding.editEmail.text.toString()) {
                binding.editEmail.setText(value.email)
            }
            if (value.password != binding.editPassword.text.toString()) {
                binding.editPassword.setText(value.password)
            }

            progressBarWrapper.visibility = if (value.isLoading) View.VISIBLE else View.GONE

            // The sign-in button is enabled only while the state reports valid input.
            btnSignin.isEnabled = value.isValid()

            resendEmailLayout.visibility = if (value.isNotVerified) View.VISIBLE else View.GONE

            btnSignin.isEnabled = value.isValid()
            // The error is cleared only on ValidationSuccess; any other value leaves the error
            // text already shown in place.
            if (value.passwordError is ValidationError) {
                passwordInputContainer.error =
                    (value.passwordError as ValidationError).message.resolve(requireContext())
            } else if (value.passwordError is ValidationSuccess) {
                passwordInputContainer.error = null
            }

            if (value.emailError is ValidationError) {
                emailInputContainer.error =
                    (value.emailError as ValidationError).message.resolve(requireContext())
            } else if (value.emailError is ValidationSuccess) {
                emailInputContainer.error = null
            }
        }
    }

}
