package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.model.SettingDisplay

/**
 * The app settings AppSettingsFragment lists, read from the settings store each time.
 */
val AppSettingsFragment.appSettingList: List<SettingDisplay>
    get() = viewModel.settingsPreferenceRepository.getAllSettings()

/** Row id of a setting: the ordinal of its settings type. */
val SettingDisplay.id: Int
    get() = settingsType.ordinal

/** The same setting with its row enabled or disabled. */
fun SettingDisplay.setEnabled(enabled: Boolean): SettingDisplay = copy(isEnabled = enabled)
