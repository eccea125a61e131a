package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.update

internal class AlexaToggleLambda(
    private val viewModel: ScreenSettingViewModel,
    private val event: OnCheckBase
) {
    suspend fun run() {
        val checkEvent = event as OnCheckEvent
        viewModel.mutableViewState.update { it.copy(alexaOption = checkEvent.checked) }
        viewModel.deviceSettingsRepository.updateBooleanSetting(
            dashcam = viewModel.dsDevice ?: return,
            settingName = "alexa",
            settingValue = viewModel.mutableViewState.value.alexaOption,
            modelName = viewModel.dashCamera?.model_name ?: ""
        )
    }
}
