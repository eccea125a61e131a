/*
 * Forwards a chosen setting option to the fragment's view model as a SettingOptionChoice event;
 * list changes are ignored.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.view.adapters.SettingsDataListener
import app.model.SettingOption
import ui.state.SettingOptionChoice

class SettingOptionSelectionListener(private val fragment: AppSettingsGraphicalFragment) : SettingsDataListener {
    /**
     * List changes need no action here.
     */
    override fun onListChanged(settingOption: List<*>) = Unit

    override fun onItemSelected(settingOption: SettingOption) {
        fragment.viewModel.handleEvent(SettingOptionChoice(settingOption))

    }
}
