/*
 * Turns a settings-list selection into a SettingOptionSelection event on the graphical-settings
 * fragment's view model. List-change callbacks do nothing.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.view.adapters.SettingsDataListener
import app.model.SettingOption
import ui.state.SettingOptionSelection

class GraphicalSettingOptionListener(
    private val fragment: AppSettingsGraphicalFragment
) : SettingsDataListener {

    override fun onItemSelected(settingOption: SettingOption) {
        fragment.viewModel.handleEvent(SettingOptionSelection(settingOption))
    }

    override fun onListChanged(settingOption: List<*>) {
    }
}
