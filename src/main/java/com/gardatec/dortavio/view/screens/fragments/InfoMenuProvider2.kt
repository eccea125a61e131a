/*
 * Adds menu_setting_info to the host's menu; selecting action_info opens a SettingInfoFragment
 * showing the infoTextId text.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import com.gardatec.dortavio.R

/**
 * Provides the info menu item for the subfragment.
 */
class InfoMenuProvider2(
    private val fragment: AppSubSettingFragment, private val infoTextId: Int
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_setting_info, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_info) {
            // Ask the host fragment to show the SettingInfoFragment
            val infoFragment = SettingInfoFragment().apply {
                // The resource is resolved to a string here and passed under key_text.
                arguments = bundleOf("key_text" to fragment.getString(infoTextId))
            }
            fragment.replaceFragment(infoFragment, null)
            return true
        }
        // Other item ids are left unhandled for other providers.
        return false
    }
}
