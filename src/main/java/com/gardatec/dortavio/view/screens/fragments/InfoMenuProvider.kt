/*
 * Supplies the options menu for a HotspotSettingsFragment by inflating i_menu and handling its
 * items. Choosing the info action opens a UserAssistanceFragment for the hotspot about page in
 * place of the settings screen. Items this provider does not know are left to the next handler by
 * returning false.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.AboutPageType
import com.gardatec.dortavio.view.screens.UserAssistanceFragment

class InfoMenuProvider(private val settingsFragment: HotspotSettingsFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.i_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_info_page -> {
                // Sets the shared IS_SETT_UPDATE flag on the fragment's commonData before
                // navigating away.
                settingsFragment.commonData.IS_SETT_UPDATE = true
                val aboutFragment = UserAssistanceFragment()
                val bundle = Bundle()
                bundle.putInt("INFO_KEY", AboutPageType.HOTSPOT.index)
                aboutFragment.arguments = bundle
                settingsFragment.replaceFragment(aboutFragment, null)

                true
            }

            // Reports the item as handled without doing anything, so no later handler acts on it.
            R.id.home -> {
                true
            }

            else -> {
                false
            }
        }
    }
}
