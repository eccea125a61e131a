package dortavio.feature.authentication.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.extensions.setRequiredHint
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.authentication.R
import dortavio.feature.authentication.databinding.FragmentSignupBinding
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.RegisterClicked
import dortavio.feature.authentication.presentation.viewmodel.SignupViewModel
import dortavio.core.ui.usecase.validators.ValidationResult

/**
 * Sign-up screen. It forwards every edit to SignupViewModel and redraws all four fields from
 * each state it emits.
 */
@AndroidEntryPoint
class SignUpFragment : SignUpFragmentBase(R.layout.fragment_signup) {

    val viewModel by viewModels<SignupViewModel>()

    val binding by viewBinding(FragmentSignupBinding::bind)

    override fun getTitle(): String {
        return getString(R.string.registration_create_account_title)
    }

    // Shows the validation message on the field; an empty message or a valid result leaves no error shown.
    fun showFieldError(layout: TextInputLayout, result: ValidationResult) {
        // Any result that is not a ValidationError is treated as valid and clears the field.
        when (result) {
            is ValidationResult.Error -> {
                val text = result.message.asString(requireContext())
                // An empty message counts as "no error".
                if (text.isEmpty()) {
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
        binding.editName.addTextChangedListener(SignUpFirstNameTextWatcher(this))
        binding.editEmail.addTextChangedListener(SignUpEmailTextWatcher(this))
        binding.editPassword.addTextChangedListener(SignUpPasswordTextWatcher(this))
        binding.editConPassword.addTextChangedListener(SignUpConfirmPasswordTextWatcher(this))

        binding.btnSignup.setOnClickListener { viewModel.onEvent(RegisterClicked) }
        binding.firstNameInputContainer.setRequiredHint(getString(R.string.registration_name_title))
        binding.emailInputContainer.setRequiredHint(getString(R.string.registration_email_title))
        binding.passwordInputContainer.setRequiredHint(getString(R.string.registration_create_password_title))
        binding.confirmPassInputContainer.setRequiredHint(getString(R.string.registration_confirm_password_title))

        // The form state and the one-shot events are collected while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            SignUpLifecycleCollector(this@SignUpFragment).collect()
        }
    }
}
