/*
 * Renders each ResetPasswordViewState onto the reset password fragment's binding: the email text,
 * the reset button, the loading indicator and the email field's error.
 */
package dortavio.feature.authentication.presentation

import android.view.View

import app.validation.ValidationError
import app.validation.ValidationSuccess
import kotlinx.coroutines.flow.FlowCollector
import dortavio.feature.authentication.presentation.viewmodel.ResetPasswordViewState

class ResetPasswordViewStateCollector(private val fragment: ResetPasswordFragment) : FlowCollector<ResetPasswordViewState> {
    override suspend fun emit(viewState: ResetPasswordViewState) {
        // The email is written only on initial setup, because rewriting it on every emission would
        // reset what the user has typed.
        val binding = fragment.binding; if (viewState.isInitialSetup) binding.editEmail.setText(viewState.email)
        // The progress wrapper is GONE rather than INVISIBLE when not loading, so it takes no
        // layout space.
        binding.btnResetPassword.setEnabled(viewState.hasEmailError); binding.progressBarWrapper.setVisibility(if (viewState.isLoading) View.VISIBLE else View.GONE)
        val emailError = viewState.emailError
        // An emailError that is neither ValidationError nor ValidationSuccess leaves the current
        // field error as it is.
        if (emailError is ValidationError) { fragment.binding.emailInputContainer.error = emailError.message.resolve(fragment.requireContext()) }
        else if (emailError is ValidationSuccess) { fragment.binding.emailInputContainer.error = null }
    }
}
