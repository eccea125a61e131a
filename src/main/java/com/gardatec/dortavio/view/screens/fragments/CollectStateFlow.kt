/*
 * Collects the edit-name view model's UI state and pops the back stack for every emitted state
 * whose doneStatus is true. Other states are ignored.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.navigation.fragment.findNavController

class CollectStateFlow(private val editDeviceNameFragment: EditDeviceNameFragment) {
    suspend fun run() {
        editDeviceNameFragment.viewModel.uiState.collect { state ->
            if (state.doneStatus) {

                editDeviceNameFragment.findNavController().popBackStack()

            }
        }
    }
}
