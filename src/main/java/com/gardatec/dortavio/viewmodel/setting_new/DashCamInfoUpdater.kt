/*
 * Copies the view model's dash camera into its view state, marking setup and loading done and
 * re-checking the alias with the non-empty validation; nothing changes when no camera is held.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.update
import validation.validate

class DashCamInfoUpdater(private val viewModel: DashCamEditViewModel){
    operator fun invoke() {
        viewModel.dashCamera?.let { dashCamera ->
            viewModel.mutableViewState.update { viewState ->
                viewState.copy(
                    isInitialSetup = true,
                    isLoading = false,
                    dashCamera = dashCamera,
                    isValidateName = validate(viewModel.notEmptyValidation, dashCamera.alias)
                )
            }
        }
    }
}
