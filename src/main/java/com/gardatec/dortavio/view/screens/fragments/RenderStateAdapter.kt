/*
 * Renders profile edit state into ProfileEditBottomSheet and toggles the loading overlay on every
 * emission.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.View
import com.gardatec.dortavio.viewmodel.SettingsProfileEditViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class RenderStateAdapter(private val bottomSheet: ProfileEditBottomSheet) : FlowCollector<SettingsProfileEditViewModel.ViewState> {
    override suspend fun emit(state: SettingsProfileEditViewModel.ViewState) {
        bottomSheet.binding.progressBarLayout.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        // Fields are filled only while they are empty and the state has text, so a late state
        // doesn't replace user input. A field the user clears is filled again on the next emission
        // that carries text.
        if (bottomSheet.binding.editProfileName.text.isNullOrEmpty() && state.name.isNotEmpty()) {
            bottomSheet.binding.editProfileName.setText(state.name)
        }
        if (bottomSheet.binding.editProfileDescription.text.isNullOrEmpty() && !state.description.isNullOrEmpty()) {
            bottomSheet.binding.editProfileDescription.setText(state.description)
        }
    }
}
