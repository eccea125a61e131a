/*
 * Forwards row toggles from the alert type list to the fragment's updateAlertTypePreference
 * together with the new checked state. Row clicks are deliberately ignored, so only the switch
 * changes a preference.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.view.adapters.ItemSelectionListener

class SettingItemListenerImpl(private val fragment: AlertTypeListFragment) : ItemSelectionListener {
    override fun onItemToggled(settingDisplay: SettingDisplay, isChecked: Boolean) {
        fragment.updateAlertTypePreference(settingDisplay, isChecked)
    }

    override fun onItemClicked(settingDisplay: SettingDisplay) {}
}
