package com.gardatec.dortavio.viewmodel.setting_new

/**
 * The singleton component knows BLESettingsSource by this name.
 */
typealias BleSettingsSource = BLESettingsSource
