package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.AboutPageType

/**
 * Info menu of the Alexa settings screen: the info item opens the Alexa help page (as the SD card
 * screen's SettingsProfilesState does for its page).
 */
class AlexaEnabledProvider(private val fragment: AlexaSettingsFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.i_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_info_page -> {
                val helpFragment = UserAssistanceFragment()
                val bundle = Bundle()
                bundle.putInt("INFO_KEY", AboutPageType.ALEXA_SETTINGS.index)
                helpFragment.arguments = bundle
                fragment.replaceFragment(helpFragment, null)
                true
            }

            else -> false
        }
    }
}
