/*
 * Applies each emitted vehicle form state to the fragment's views, then shows or clears the alias
 * field error based on the name validation result.
 */
package com.gardatec.dortavio.view.screens.fragments

import app.validation.ValidationError
import com.gardatec.dortavio.viewmodel.VehicleFormState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects VehicleFormState and binds UI + handles validation errors
 */
class VehicleDetailsStateCollector(private val fragment: VehicleDetailsFragment) :
    FlowCollector<VehicleFormState> {
    override suspend fun emit(state: VehicleFormState) {
        // Binding happens on every emission, before the error step and whatever the validation
        // result is.
        fragment.bindViewState(state)

        // Show validation error
        when {
            // The error shows only when validation failed outside initial setup, so during initial
            // setup any validation error stays hidden.
            state.vehicleNameValidation is ValidationError && !state.isInitialSetup -> {
                fragment.binding.aliasInputContainer.isErrorEnabled = true
                fragment.binding.aliasInputContainer.error = state.vehicleNameValidation.message.resolve(fragment.requireContext())
            }
            else -> {
                // Clearing the message and disabling the error state removes any error left over
                // from an earlier emission.
                fragment.binding.aliasInputContainer.error = null
                fragment.binding.aliasInputContainer.isErrorEnabled = false
            }
        }

    }
}
