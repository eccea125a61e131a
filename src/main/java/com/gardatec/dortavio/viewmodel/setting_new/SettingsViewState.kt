/*
 * Holds the lock-clip sensitivity levels on offer and the level currently selected.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import dortavio.core.bt.model.settings.Levels

data class SettingsViewState (
    val lockClipSensitivityOptions: List<Levels>,
    val selectedClipSensitivity: Levels
)
