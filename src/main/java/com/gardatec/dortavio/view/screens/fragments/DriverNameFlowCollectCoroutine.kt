package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameViewModel.ViewState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import dortavio.core.ui.usecase.validators.ValidationResult

/**
 * Collects the driver-name state and the save effects of [EditDriverNameFragment]'s view model.
 */
class DriverNameFlowCollectCoroutine(private val fragment: EditDriverNameFragment) {

    /**
     * Suspends until the calling scope is cancelled. Separate coroutines let both collectors run
     * at once; in a single coroutine the first collect would block the second.
     */
    suspend fun run() = coroutineScope {
        launch { fragment.vMdl.viewState.collect { state -> render(state) } }
        launch { fragment.vMdl.effectView.collect(EditDriverNameEventCollector(fragment)) }
    }

    private fun render(state: ViewState) {
        fragment.binding.nameInput.apply {
            // Load saved name on first setup
            if (state.isInitialSetup) setText(state.driverName)
        }

        fragment.binding.btnSave.isEnabled = state.canSave

        // A Success clears the field error; an error message is resolved with the fragment's
        // context.
        fragment.binding.nameContainer.error = when (val validation = state.nameValidation) {
            is ValidationResult.Error -> validation.message.asString(fragment.requireContext())
            is ValidationResult.Success -> null
        }
    }
}
