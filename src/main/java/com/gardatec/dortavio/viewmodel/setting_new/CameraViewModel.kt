package com.gardatec.dortavio.viewmodel.setting_new

/**
 * The option-mode screen and the view model component know SettingsOptionModeViewModel by this name.
 */
typealias CameraViewModel = SettingsOptionModeViewModel
