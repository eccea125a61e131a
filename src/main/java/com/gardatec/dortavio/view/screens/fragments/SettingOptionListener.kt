/*
 * Passes each setting option chosen in the list straight to selectOption on the host fragment's
 * view model; the listener keeps no state of its own.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.view.adapters.AdapterListenerMarker
import com.gardatec.dortavio.model.SettingOption

class SettingOptionListener(private val fragment: AppSettingSelectFragment) :
    AdapterListenerMarker {
    override fun onSettingOptionSelected(settingOption: SettingOption) {
        fragment.viewModel.selectOption(settingOption)
    }
}
