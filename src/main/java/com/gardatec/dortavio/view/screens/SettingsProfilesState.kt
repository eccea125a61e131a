package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.AboutPageType

/**
 * Info menu of the SD card status screen: the info item opens the SD card help page.
 */
class SettingsProfilesState(private val fragment: SdCardStatusFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.i_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_info_page -> {
                val helpFragment = UserAssistanceFragment()
                val bundle = Bundle()
                // The help page index is passed under the INFO_KEY argument.
                bundle.putInt("INFO_KEY", AboutPageType.SD_CARD_STATUS.index)
                helpFragment.arguments = bundle
                fragment.replaceFragment(helpFragment, null)
                true
            }

            else -> false
        }
    }
}
