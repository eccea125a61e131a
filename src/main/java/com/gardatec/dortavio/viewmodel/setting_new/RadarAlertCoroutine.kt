package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.settings.RadarSetting
import app.settings4.ResourceSetting

/**
 * Applies the radar alert switch. When switched off, the first option is selected and the setting
 * is disabled. When switched on, cruise and over-speed alerts with at least two options select the
 * second option and send it with its sub-setting index; any other setting is simply enabled.
 *
 * @param switch The switch event; must be a [SpeedSwitchChangedEvent].
 */
suspend fun SettingViewModel.confirmRadarAlert(switch: RadarSettingEvent) {
    // Retrieve current device settings state
    val deviceSettings = _viewState.first()
    // The id is compared with the reqvalue of the cruise and over-speed alert types below.
    val settingId = deviceSettings.detectorSettingIndex
    // List of available radar options
    val listSettings = deviceSettings.availableSettings
    // Radar settings that offer selectable options
    val indexShowAlert = arrayOf(RadarSetting.Type.CRUISE_ALERT.reqvalue, RadarSetting.Type.OVER_SPEED_ALERT.reqvalue)
    // Any event other than SpeedSwitchChangedEvent throws ClassCastException here.
    val cloudSwitchState = (switch as SpeedSwitchChangedEvent).isSwitched
    var numberOfRemaining = listSettings.count()

    // The off path selects the first option only when the list has one; the setting is disabled
    // either way.
    if(cloudSwitchState == false) { // Switch turned OFF
        if (listSettings.isNotEmpty()) {
            _viewState.update {
                it.copy(
                    settingOption = listSettings[0]  // Use first item in list
                )
            }
        }

        // Without btDevice the selected option has already changed, but nothing is sent to the
        // device.
        settingsBridge.updateSetting(btDevice ?: return, settingId, false)

        return
    }

    // --- If switch is ON and the setting has no selectable options, or single-option list ---
    if ((settingId !in indexShowAlert) || (numberOfRemaining < 2)) {
        // Other settings, and alerts with fewer than two options, are just enabled.
        settingsBridge.updateSetting(btDevice ?: return, settingId, true)

    } else {
        // Index 1 exists here because the branch above handles lists with fewer than two options.
        _viewState.update {
            it.copy(
                settingOption = listSettings[1],  // Use second item in list
                skipQUestion = false
            )
        }

        // Otherwise send simply as sublevel directly
        settingsBridge.applySubSetting(
            btDevice ?: return,
            settingId,
            (listSettings[1] as? ResourceSetting)?.res ?: 0,
            _viewState.value.settingsName,
            _viewState.value.settingsAnswer,
            dashCamera?.model_name ?: ""
        )

    }
}
