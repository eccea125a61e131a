/*
 * Renders each profile-edit state onto the edit fragment's views. Text fields are filled only on
 * initial setup, while the country selector, save button and field errors are refreshed on every
 * emission.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.viewmodel.ProfileEditViewState
import dortavio.feature.authentication.utils.country.CountryBinder
import kotlinx.coroutines.flow.FlowCollector

class ProfileStateCollector(private val fragment: ProfileEditFragment) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    val state = value as ProfileEditViewState

    fragment.binding.apply {
      // Load saved data on first setup
      if (state.isInitialSetup) {
        // Limiting this to initial setup keeps later emissions from overwriting what the user is
        // typing.
        nameInput.setText(state.fullName)
        phoneCountryPicker.setFullNumber(state.info.fullPhoneNumber)
        emailInput.setText(state.info.email)
      }
    }

    // Set up country picker on each state change
    CountryBinder.bindCountry(
      fragment.requireActivity(),
      fragment.binding.layoutCountry,
      state.countries,
      state.selectedCountry,
      TextChangeListener2(fragment, 0)
    )

    fragment.binding.btnProInfoSave.isEnabled = state.canSubmit()

    // Only name and phone get validation errors here; the email field shows none.
    fragment.showFieldError(fragment.binding.nameContainer, state.nameValidation)
    fragment.showFieldError(fragment.binding.phoneInputContainer, state.phoneValidation)
  }
}
