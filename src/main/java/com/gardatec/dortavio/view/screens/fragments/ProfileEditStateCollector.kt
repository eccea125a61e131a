/*
 * Renders each SaveDeviceProfileState into SaveDeviceProfileFragment's views: the loading overlay,
 * the save button's enabled flag and the name field's error. The text fields are filled only on
 * initial setup, so later emissions don't overwrite what the user has typed.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.View
import com.gardatec.dortavio.viewmodel.SaveDeviceProfileState
import kotlinx.coroutines.flow.FlowCollector
import app.validation.ValidationError

internal class ProfileEditStateCollector(private val fragment: SaveDeviceProfileFragment) : FlowCollector<SaveDeviceProfileState> {
    override suspend fun emit(state: SaveDeviceProfileState) {
        fragment.binding.progressBarLayout.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        if (state.isInitialSetup) {
            fragment.binding.editProfileName.setText(state.profileName)
            fragment.binding.editProfileDescription.setText(state.profileDescription)
        }
        fragment.binding.btnSave.isEnabled = state.isProfileNameValid
        val validation = state.profileNameValidation
        // During initial setup the error stays hidden even when validation fails, so a prefilled
        // name isn't flagged before any edit. Error text is resolved against the fragment's
        // context.
        if (validation !is ValidationError || state.isInitialSetup) {
            fragment.binding.profileNameInputContainer.error = null
            fragment.binding.profileNameInputContainer.isErrorEnabled = false
        } else {
            fragment.binding.profileNameInputContainer.isErrorEnabled = true
            fragment.binding.profileNameInputContainer.error = validation.message.resolve(fragment.requireContext())
        }
    }
}
