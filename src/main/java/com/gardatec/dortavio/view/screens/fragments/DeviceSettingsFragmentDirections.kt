package com.gardatec.dortavio.view.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardatec.dortavio.R

/** Navigation actions leaving the device settings screen. */
class DeviceSettingsFragmentDirections private constructor() {
    companion object {
        fun actionDeviceSettingsFragmentToAppSettingSelectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceSettingsFragment_to_appSettingSelectFragment)
    }
}
