/*
 * Applies each emitted driver-name state to the edit fragment's views. It fills the name field
 * only on initial setup, toggles the save button, and shows or clears the field error.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.viewmodel.setting_new.DriverNameState
import app.validation.ValidationError
import app.validation.ValidationSuccess
import kotlinx.coroutines.flow.FlowCollector

class NameStateCollector(private val fragment: EditDriverNameFragment) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    // Any value that is not a DriverNameState throws ClassCastException.
    val state = value as DriverNameState

    fragment.binding.nameInput.apply {
      // Load saved name on first setup
      if (state.isInitialSetup) setText(state.driverName)
    }

    fragment.binding.btnSave.isEnabled = state.canSave

    fragment.binding.nameContainer.error = when (val validation = state.nameValidation) {
      is ValidationError -> validation.message.resolve(fragment.requireContext())
      is ValidationSuccess -> null
    }
  }
}
