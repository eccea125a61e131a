/*
 * Applies one toggle event to the view model's device, sending it as a band change or a marker
 * change according to the setting type in the current view state.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class MarkerSettingsLambda(
    private val viewModel: BondMarkerSettingsViewModel,
    private val event: SettingToggledEvent
) {
    suspend operator fun invoke() {
        // Reads the state once, so a type change after this point does not redirect this call.
        when (viewModel.mutableViewState.first().mSettingType) {
            BondMarkerSettingsViewModel.DetectorSettingType.BASE_SETTING -> {
                viewModel.mutableViewState.update { it.copy(isLoading = true) }

                // With no device the call returns early, and isLoading stays true as set above.
                viewModel.dsDevice?.let {
                    viewModel.deviceSettingsRepository.changeBandSettings(
                        it,
                        event.key,
                        event.isChecked
                    )
                } ?: return
            }
            BondMarkerSettingsViewModel.DetectorSettingType.MARKER_SETTING -> {
                viewModel.dsDevice?.let {
                    viewModel.deviceSettingsRepository.changeMarkerSettings(
                        it,
                        event.key,
                        event.isChecked
                    )
                } ?: return
            }
        }
    }
}
