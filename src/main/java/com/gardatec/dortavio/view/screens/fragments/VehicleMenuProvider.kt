package com.gardatec.dortavio.view.screens.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.MainActivity

/**
 * Toolbar menu of the devices screen: the add item opens the new-vehicle form, as the screen's
 * add button does.
 */
class VehicleMenuProvider(private val fragment: Fragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_add_vehicle, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_add_vehicle -> {
                (fragment.requireActivity() as? MainActivity)?.navigateTo(VehicleDetailsFragment(), null)
                true
            }

            else -> false
        }
    }
}
