/*
 * Passes each form state to the host for rendering, then updates the alias field's error. The
 * error text shows only when the vehicle name failed validation and the form is not in initial
 * setup; otherwise the text is cleared and error display is turned off.
 */
package com.gardatec.dortavio.view.screens.fragments

import app.validation.ValidationError
import com.gardatec.dortavio.viewmodel.VehicleFormState
import kotlinx.coroutines.flow.FlowCollector

class AliasErrorCollector(private val host: CreateVehicleFragment
) : FlowCollector<VehicleFormState> {
    override suspend fun emit(value: VehicleFormState) {
        host.renderState(value)

        val validation = value.vehicleNameValidation
        if (validation is ValidationError && !value.isInitialSetup) {
            host.binding.aliasInputContainer.isErrorEnabled = true
            host.binding.aliasInputContainer.error = validation.message.resolve(host.requireContext())
        } else {
            host.binding.aliasInputContainer.error = null
            host.binding.aliasInputContainer.isErrorEnabled = false
        }
    }
}
