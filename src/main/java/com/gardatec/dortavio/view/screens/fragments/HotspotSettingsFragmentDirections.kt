package com.gardatec.dortavio.view.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardatec.dortavio.R

/** Navigation actions leaving the hotspot settings screen. */
class HotspotSettingsFragmentDirections private constructor() {
    companion object {
        fun actionHotspotSettingsFragmentToHotspotSetupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_hotspotSettingsFragment_to_hotspotSetupFragment)
    }
}
