package dortavio.feature.authentication.presentation

import app.dialogs.CountryChanged
import dortavio.feature.authentication.utils.country.CountryBinder

class SignUpFormCollector(
    private val fragment: SignUpFragment
) {
    suspend fun collect() {
        // Suspends until the caller's coroutine is cancelled; every emission rebinds the whole
        // form.
        fragment.viewModel.formState.collect { state ->
            val binding = fragment.binding

            // Sign-up stays disabled until every field is valid and the account is not already
            // registered.
            binding.btnSignup.isEnabled =
                state.areAllValid && !state.isAlreadyRegistered

            // The country list and selection are rebound on each state, not only when countries
            // change.
            CountryBinder.bindCountry(
                activity = fragment.requireActivity(),
                layoutCountry = binding.layoutCountry,
                countries = state.countries,
                selected = state.selectedCountry,
                onCountrySelected = {
                    fragment.viewModel.processIntent(CountryChanged(it))
                }
            )

            fragment.showFieldError(
                binding.firstNameInputContainer,
                state.firstNameValidation
            )

            fragment.showFieldError(
                binding.emailInputContainer,
                state.emailValidation
            )

            fragment.showFieldError(
                binding.passwordInputContainer,
                state.passwordValidation
            )

            fragment.showFieldError(
                binding.confirmPassInputContainer,
                state.confirmPasswordValidation
            )
        }
    }
}
