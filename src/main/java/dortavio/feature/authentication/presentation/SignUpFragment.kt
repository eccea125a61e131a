package dortavio.feature.authentication.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dortavio.core.ui.extensions.setRequiredHint
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.authentication.R
import dortavio.feature.authentication.databinding.FragmentSignupBinding
import dortavio.feature.authentication.presentation.viewmodel.RegisterViewModel
import uitext.UiText.EmptyErrorMessage
import app.validation.ValidationError
import app.validation.ValidationResult
import app.validation.ValidationSuccess

/**
 * Sign-up screen. It forwards every edit to RegisterViewModel and redraws all four fields from
 * each state it emits.
 */
@AndroidEntryPoint
class SignUpFragment : SignUpFragmentBase(R.layout.fragment_signup) {

    private val viewModel by viewModels<RegisterViewModel>()

    private val binding by viewBinding(FragmentSignupBinding::bind)

    override fun getTitle(): String {
        return getString(R.string.registration_create_account_title)
    }

    // Shows the validation message on the field; an empty message or a valid result leaves no error shown.
    private fun showFieldError(layout: TextInputLayout, result: ValidationResult) {
        // Any result that is not a ValidationError is treated as valid and clears the field.
        when (result) {
            is ValidationError -> {
                val text = result.message.resolve(requireContext())
                // Both messages are resolved to text first, so any message that resolves to the
                // same text as EmptyErrorMessage counts as "no error".
                if (text == (EmptyErrorMessage).resolve(requireContext())) {
                    // remove error
                    layout.isErrorEnabled = false
                } else {
                    layout.isErrorEnabled = true
                    layout.error = text
                }
            }
            else -> {
                // The text is cleared as well, so an old message cannot come back when errors are
                // enabled again.
                layout.error = null
                layout.isErrorEnabled = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.addTextChangedListener { text ->
            viewModel.onNameEntered(text.toString())
        }
        binding.editEmail.addTextChangedListener { text ->
            viewModel.onEmailEntered(text.toString())
        }

        binding.editPassword.addTextChangedListener { text ->
            viewModel.onPasswordEntered(text.toString())
        }
        binding.editConPassword.addTextChangedListener { text ->
            viewModel.onConfirmPasswordEntered(text.toString())
        }

        binding.btnSignup.setOnClickListener { viewModel.onSignupClicked() }
        binding.firstNameInputContainer.setRequiredHint(getString(R.string.registration_name_title))
        binding.emailInputContainer.setRequiredHint(getString(R.string.registration_email_title))
        binding.passwordInputContainer.setRequiredHint(getString(R.string.registration_create_password_title))
        binding.confirmPassInputContainer.setRequiredHint(getString(R.string.registration_confirm_password_title))

        // Collection is tied to the view lifecycle. collectLatest drops an unfinished render when
        // a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                val nameValidationState = state.name
                showFieldError(binding.firstNameInputContainer, nameValidationState)
                val emailValidationState = state.email
                showFieldError(binding.emailInputContainer, emailValidationState)
                val passwordValidationState = state.password
                showFieldError(binding.passwordInputContainer, passwordValidationState)
                val cPasswordValidationState = state.confirmPassword
                showFieldError(binding.confirmPassInputContainer, cPasswordValidationState)

                // All four fields must be ValidationSuccess and no request may be running. A
                // ValidationError with an empty message still keeps the button disabled.
                val enableSignIn =
                    (nameValidationState is ValidationSuccess)
                            && (emailValidationState is ValidationSuccess) && (passwordValidationState is ValidationSuccess) && (cPasswordValidationState is ValidationSuccess ) && state.isLoading == false
                binding.btnSignup.isEnabled = enableSignIn

                if (state.isLoading) {
                    binding.progressBar.show()
                    binding.scrollView.isVisible = false
                }

                // onErrorShown clears the error after one snackbar, so later emissions do not show
                // it again.
                state.error?.let { error ->
                    val errorMessage = (error as ValidationError).message.resolve(requireContext())
                    snackbarMessage(Type.ERROR, errorMessage, false)
                    viewModel.onErrorShown()
                }

                if (state.isSuccess) {
                    binding.scrollView.isVisible = true
                    binding.progressBar.hide()
                    navigate(SignUpFragmentDirections.actionSignupFragmentToHomeActivity())
                } else {
                    binding.progressBar.hide()
                    binding.scrollView.isVisible = true
                }

                // The offline state also leads to the home screen.
                if (state.isOffline) {
                    binding.scrollView.isVisible = true
                    binding.progressBar.hide()
                    navigate(SignUpFragmentDirections.actionSignupFragmentToHomeActivity())
                }
            }
        }
    }
}
