/*
 * Sends the SD card status held in the device info view state to the device as the "SD Card"
 * setting, then applies the format status setting.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.update

internal class FormatSdCardLambda(
    private val viewModel: DeviceInfoViewModel,
    private val events: DeviceInfoEvent
){

    suspend fun run() {
        when (events) {
            FormatSdCardEvent -> {
                viewModel.mutableViewState.update {
                    it.copy()
                }

                // With no card status, or no device below, it returns before anything is sent or
                // applied.
                val cardStatus = viewModel.mutableViewState.value.cardStatus ?: return

                viewModel.deviceSettingsRepository.updateSetting(
                    dashcam = viewModel.dsDevice ?: return,
                    settingName = "SD Card",
                    settingValue =cardStatus,
                    modelName = viewModel.dashCamera?.model_name ?: ""
                )
                viewModel.applySetting("SD Card Format Status")

            }
        }
    }
}
