/*
 * Renders the view model's viewState onto the sign-up form on every emission. It sets whether the
 * register button is enabled, rebuilds the country spinner when the list size changes, and
 * reapplies the validation result of each input field through showFieldError. Country picks go
 * back to the view model as CountryChanged events.
 */
package dortavio.feature.authentication.presentation

import android.view.View
import android.widget.AdapterView
import dortavio.feature.authentication.presentation.adapters.CountryAdapter
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.CountryChanged

class SignUpFormCollector(
    private val fragment: SignUpFragment
) {
    suspend fun collect() {
        fragment.viewModel.viewState.collect { state ->
            val binding = fragment.binding

            // Example: canRegister true and alreadyRegistered true gives a disabled button, and
            // only true with false enables it.
            binding.btnSignup.isEnabled =
                state.canRegister && !state.alreadyRegistered

            // With no adapter set, null never equals the size, so the first emission always builds
            // one, even for an empty list. After that, only a change in count rebuilds it, and a
            // list of the same length keeps the existing adapter.
            if (binding.countriesSpinner.adapter?.count != state.countries.size) {
                val countries = state.countries
                binding.countriesSpinner.adapter = CountryAdapter(fragment.requireContext(), countries)
                // The listener captures this emission's list, so position indexes the same list
                // the adapter was built from.
                binding.countriesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        fragment.viewModel.onEvent(CountryChanged(countries[position]))
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }

            // All four fields are updated on every emission, so clearing a validation error in the
            // state removes it from the UI.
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
