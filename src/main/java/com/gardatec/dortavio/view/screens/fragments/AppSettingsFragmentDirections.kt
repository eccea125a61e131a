package com.gardatec.dortavio.view.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardatec.dortavio.R

/** Navigation actions leaving the app settings screens. */
class AppSettingsFragmentDirections private constructor() {
    companion object {
        fun actionAppSettingsFragmentToLicenseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_appSettingsFragment_to_licenseFragment)
    }
}
