/*
 * Adds an info action to a settings screen's options menu. Choosing it opens a SettingInfoFragment
 * that shows the text of the given string resource, swapped in through the host fragment's
 * replaceFragment.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import com.gardatec.dortavio.R

class InfoMenuProvider3(
    private val fragment: SettingsFragment3,
    private val infoTextResId: Int
) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_setting_info, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for any other item leaves that item to other menu providers or the host.
        return if (menuItem.itemId == R.id.action_info) {
            val infoFragment = SettingInfoFragment().apply {
                // The text is resolved when the item is clicked and passed under key_text.
                arguments = bundleOf("key_text" to fragment.getString(infoTextResId))
            }
            fragment.replaceFragment(infoFragment, null)
            true
        } else false
    }
}
