/*
 * Applies each edited-name view state to the fragment's views. The overlay, Save button and
 * validation error are refreshed on every emission, but the title and input text are written only
 * while the state is marked as initial setup, so later emissions leave the user's typing in place.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel.ViewState as DeviceNameViewState
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.usecase.validators.ValidationResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for [EditDeviceNameFragment].
 *
 * Applies [DeviceNameViewState] updates: loading overlay, title and name on initial setup,
 * Save button enabled state and the name validation error.
 */
class DeviceNameStateCollector(private val fragment: EditDeviceNameFragment) : FlowCollector<DeviceNameViewState> {
    override suspend fun emit(value: DeviceNameViewState) {
        fragment.notifyOverlayChanged(value.isLoading)
        if (value.isInitialSetup) {
            (fragment.requireActivity() as? BaseActivity)?.onTitleChanged("${fragment.getTitle()} ${value.device?.dsDevice?.deviceName ?: value.device?.displayName}")
            with(fragment.binding.nameInput) {
                // Prefers the pending new name; the device alias is used only when newName is
                // null.
                setText(value.newName ?: value.device?.alias)
            }
        }
        fragment.binding.btnSave.isEnabled = value.canSave
        when(val validation = value.nameValidation) {
            is ValidationResult.Error -> {
                fragment.binding.nameContainer.error = validation.message.asString(fragment.requireContext())
            }
            is ValidationResult.Success -> {
                // Setting null removes any message left by an earlier Error result.
                fragment.binding.nameContainer.error = null
            }
        }
    }
}
