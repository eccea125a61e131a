package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class MarkerSettingsLambda(
    private val viewModel: BondMarkerSettingsViewModel,
    private val event: BondMarkerSettingEvent
) {
    /**
     * The event is cast to SettingToggledEvent in both branches, so any other event type throws a
     * ClassCastException.
     */
    suspend operator fun invoke() {
        when (viewModel.mutableViewState.first().settingType) {
            BondMarkerSettingsViewModel.DetectorSettingType.BASE_SETTING -> {
                // Only the base-setting path raises isLoading before the update. With no device,
                // both paths return without sending anything.
                viewModel.mutableViewState.update { it.copy(isLoading = true) }

                viewModel.dortaVioDevice?.let {
                    val event = event as SettingToggledEvent
                    viewModel.deviceSettingsRepository.updateBaseSetting(
                        it,
                        event.key,
                        event.checked
                    )
                } ?: return
            }
            BondMarkerSettingsViewModel.DetectorSettingType.MARKER_SETTING -> {
                viewModel.dortaVioDevice?.let {
                    val event = event as SettingToggledEvent
                    viewModel.deviceSettingsRepository.updateMarkerSetting(
                        it,
                        event.key,
                        event.checked
                    )
                } ?: return
            }
        }
    }
}
