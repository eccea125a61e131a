package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.AboutPageType

/**
 * Info menu of the firmware update screen: the info item opens the OTA update help page, as the
 * SD card status screen's menu (SettingsProfilesState) does for its page.
 */
class PreviousValueEvent(private val fragment: OTAUpdateFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.i_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_info_page -> {
                val helpFragment = UserAssistanceFragment()
                val bundle = Bundle()
                bundle.putInt("INFO_KEY", AboutPageType.OTA_UPDATE.index)
                helpFragment.arguments = bundle
                fragment.replaceFragment(helpFragment, null)
                true
            }

            else -> false
        }
    }
}
