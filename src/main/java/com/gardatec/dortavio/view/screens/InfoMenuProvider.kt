/*
 * Adds an info action to a fragment's options menu. Selecting it replaces the current screen with
 * SettingInfoFragment, which shows the text resource given at construction.
 */
package com.gardatec.dortavio.view.screens

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.fragments.SettingInfoFragment
import dortavio.core.ui.base.BaseFragment

internal class InfoMenuProvider(
    private val fragment: BaseFragment,
    private val infoTextId: Int,
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_setting_info, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for any other item leaves that item unconsumed, so other menu providers
        // or the host can handle it.
        return if (menuItem.itemId == R.id.action_info) {
            fragment.replaceFragment(
                fragment = SettingInfoFragment().apply {
                    // The string is resolved here through the fragment and passed under key_text,
                    // so the info screen receives text rather than a resource id.
                    arguments = bundleOf("key_text" to fragment.getString(infoTextId))
                },
                name = null,
            )

            true
        } else {
            false
        }
    }
}
