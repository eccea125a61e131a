/*
 * Applies an Alexa switch change: stores the checked value as a new view state, then sends it to
 * the device settings repository under the "alexa" key.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.update

internal class AlexaToggleLambda(
    private val viewModel: ScreenSettingViewModel,
    private val event: OnCheckBase
) {
    suspend fun run() {
        // The event must be an OnCheckEvent; any other OnCheckBase makes this cast throw.
        val checkEvent = event as OnCheckEvent
        viewModel.mutableViewState.update { ViewState2(checkEvent.checked) }
        // With no device the view state has still changed, but nothing is sent.
        viewModel.deviceSettingsRepository.changeSwitchOption(
            dsDevice = viewModel.dsDevice ?: return,
            key = "alexa",
            isChecked = viewModel.mutableViewState.value.alexaOption,
            deviceModel = viewModel.dashCamera?.model_name ?: ""
        )
    }
}
