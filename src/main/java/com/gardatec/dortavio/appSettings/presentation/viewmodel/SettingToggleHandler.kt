/*
 * Applies one settings switch toggle: depending on the setting's type it saves the choice, updates
 * the screen state and may emit a one-shot effect through the view model's flows. Types other than
 * the three handled here do nothing.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import ui.state.SettingToggle

import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType

import kotlin.time.Clock

import kotlinx.coroutines.flow.update
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class SettingToggleHandler(
    private val event: SettingToggle,
    private val viewModel: AppSettingsViewModel
) {

    operator fun invoke() {
        when (event.setting.settingsType) {
            AppSettingsType.DISABLE_AUTO_LOCK -> {
                // State is updated before the preference is saved, so the switch shows the new
                // value at once.
                viewModel.mutableViewState.update { it.copy(isLoading = false, toggleAutoLock = event.isChecked) }
                (viewModel.settingsPreferenceRepository as AppSettingsRepositoryImpl).savePreference(
                    R.string.key_enable_disable_auto_lock,
                    event.isChecked
                )

            }

            AppSettingsType.LOCATION_TRACKING -> {
                (viewModel.settingsPreferenceRepository as AppSettingsRepositoryImpl).savePreference(
                    R.string.key_enable_location_tracking,
                    event.isChecked
                )
                // Switching off emits ActionChangeAudio and leaves isLoading unchanged; switching
                // on clears it. tryEmit does not suspend, so delivery depends on the effect flow's
                // buffer.
                if (!event.isChecked) {
                    viewModel.mutableViewEffect.tryEmit(ActionChangeAudio.INSTANCE)
                } else {
                    viewModel.mutableViewState.update { it.copy(isLoading = false) }
                }
            }

            AppSettingsType.USAGE_ANALYTICS -> {
                // Takes effect on the session at once; the change time is then saved in UTC before
                // the message effect is emitted.
                AppSession.setAnalyticsEnabled(event.isChecked)
                (viewModel.settingsPreferenceRepository as AppSettingsRepositoryImpl).saveUpdatedAt(Clock.System.now().toLocalDateTime(
                    TimeZone.UTC))
                viewModel.mutableViewEffect.tryEmit(ShowMessage(AppSettingsViewModel.UserMessage.ANALYTICS_MESSAGE))
                viewModel.mutableViewState.update { it.copy(isLoading = false) }

            }

            else -> {}
        }
    }

}
