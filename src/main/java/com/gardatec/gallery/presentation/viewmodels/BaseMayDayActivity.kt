/*
 * Loads display-mode settings into the view state of the DisplayModeViewModel it wraps, as a
 * suspend block run with a CoroutineScope. It reads the list of available modes first and the
 * current mode second. Each result updates viewStateFlow through copy, so the other state fields
 * are kept.
 */
package com.gardatec.gallery.presentation.viewmodels

import android.util.Log
import com.gardatec.dortavio.viewmodel.setting_new.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.settings4.Default
import dortavio.core.bt.model.settings.DisplayMode
import dortavio.core.bt.model.values.PreferenceType

class BaseMayDayActivity(private val viewModel: DisplayModeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val read = (viewModel.deviceSettingsRepository as SettingsRepository).readPreference(PreferenceType.DISPLAY_MODE)
        val readed = read as? Default

        // A null list ends the block here, so the current mode is not read either. A non-null
        // result that is not Default skips the update but still goes on to the current mode.
        if (read == null) {
            Log.v("LivieView", "Error reading available display modes: $read")
            return
        } else if (readed is Default) {
            viewModel.viewStateFlow.update {
                it.copy(
                    availableDisplayModes = readed.settingRadio.mapNotNull { option ->
                        DisplayMode.findDisplayModeByValueString(option.defaultLabel)
                    },
                )
            }
        }

        val current = (viewModel.deviceSettingsRepository as SettingsRepository).readCurrentPreference(PreferenceType.DISPLAY_MODE)
        val currentValue = current as? Default

        if (current == null) {
            Log.v("LivieView", "Error reading current display mode: $current")
        } else if (currentValue is Default) {
            viewModel.viewStateFlow.update {
                it.copy(
                    displayModeSelected = DisplayMode.findDisplayModeByValue(currentValue.settingAnswer.defaultLabel),
                )
            }
        }
    }
}
