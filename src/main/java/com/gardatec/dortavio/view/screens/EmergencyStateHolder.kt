package com.gardatec.dortavio.view.screens

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionModeViewModel

/**
 * The "more options" screen's help button; the view model answers with the screen type's help page.
 */
class EmergencyStateHolder(private val fragment: SettingsOptionMoreFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.i_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId != R.id.action_info_page) return false
        fragment.viewModel.onEvent(SettingsOptionModeViewModel.OptionsEvents.GoToHelpPage)
        return true
    }
}
